/*
 * Posts a reaction through a Retrofit-generated ReactionApi and converts the outcome into a
 * Result. postReaction checks connectivity, wraps the call in a Tracer span, and passes
 * sendReaction a lambda over reactionApi. A ReactionResponse coming back becomes a SuccessResult,
 * and any Int becomes an ErrorResult.
 */
package api.reaction

import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionReqBody
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionResponse

import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory

import java.io.IOException

import retrofit2.Response

import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult

import tracing.Tracer

import app.api.reaction.ReactionApi

class ReactionRepository(serviceGenerator: ApiServiceFactory) {
    /**
     * Created once, when the repository is constructed, and reused for every call.
     */
    val reactionApi: ReactionApi = serviceGenerator.createService(ReactionApi::class.java)

    // Returns the response body on success; otherwise -1 (no network), -2 (I/O failure)
    // or the HTTP status code.
    suspend fun sendReaction(
        token: String?,
        request: ReactionReqBody,
        apiCall: suspend (String?, ReactionReqBody) -> Response<ReactionResponse>
    ): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return -1
        }
        try {
            val response = apiCall(token, request)
            val code = response.raw().code
            val body = if (response.isSuccessful) response.body() else null
            // A successful response with no body also ends up here, so a 204 is returned as the
            // Int 204.
            if (body == null) {
                return code
            }
            return body
        } catch (e: IOException) {
            return -2
        }
    }

    suspend fun postReaction(token: String?, request: ReactionReqBody): Result {
        // When offline, this returns before Tracer.begin, so no span is opened. sendReaction's -1
        // is then reachable only if the connection drops between the two checks.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return NoNetworkResult()
        }
        Tracer.begin()
        try {
            val result =
                sendReaction(token, request) { appToken, body ->
                    reactionApi.reaction(
                        appToken,
                        body
                    )
                }
            return if (result is ReactionResponse) {
                SuccessResult(result as ReactionResponse)
            } else {
                ErrorResult((result as Int))
            }
        } finally {
            Tracer.end()
        }
    }
}
