/*
 * Fetches DorteBex data from ReactionApi and wraps the outcome in a Result. getDorteBex checks the
 * network, traces the call and passes it to requestDorteBex, then sorts the body-or-code value it
 * gets back into SuccessResult or ErrorResult.
 */
package app.wall.child

import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexReqBody
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexResponse
import java.io.IOException
import app.net.retrofit.ApiServiceFactory
import app.media.MediaToolkit
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import app.api.adapter.RequestRouteAdapter
import app.api.reaction.ReactionApi

class DorteBexRepository(serviceGenerator: ApiServiceFactory) {
    private val service = serviceGenerator.createService(ReactionApi::class.java)

    suspend fun getDorteBex(xToken: String, bodyData: DorteBexReqBody): Result {
        // When offline it returns here, so no trace is started and requestDorteBex is never
        // reached.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()

        Tracer.begin()
        try {
            val apiResponse = requestDorteBex(xToken, bodyData, RequestRouteAdapter(23, service))
            return if (apiResponse is DorteBexResponse) {
                SuccessResult(apiResponse)
            } else {
                // Anything other than a response body is an Int status from requestDorteBex: -1,
                // -2 or the HTTP code. For example, a 404 becomes ErrorResult(404).
                ErrorResult(apiResponse as Int)
            }
        } finally {
            Tracer.end()
        }
    }

    // Returns the response body, or the HTTP code when there is none; -1 when offline, -2 on an I/O error.
    suspend fun requestDorteBex(xToken: String, bodyData: DorteBexReqBody, route: RequestRouteAdapter): Any? {
        if (!MediaToolkit.isNetworkConnected(App.appContext))
            return -1
        return try {
            val apiResponso = route.invoke(xToken, bodyData)
            val payload = if (apiResponso.isSuccessful) apiResponso.body() else null
            // A successful call with a null body also falls back to the HTTP code, so a 204 is
            // returned as 204.
            payload ?: apiResponso.raw().code
        } catch (ex: IOException) {
            -2
        }
    }

}
