/*
 * Sends a sport-finish request with a token and turns its outcome into a Result. finishSportSafe
 * checks connectivity, opens a Tracer span, and calls finishSport with ProfileApi's sportFinishV2
 * as the request function. It then maps a SportFinishResponse to SuccessResult and any Int code to
 * ErrorResult, and closes the span in finally. finishSport checks connectivity again, so losing
 * the network between the checks shows up as ErrorResult(-1).
 */
package profile.sport.remote

import api.profile.ProfileApi
import app.net.retrofit.ApiServiceFactory
import app.media.MediaToolkit.Companion.isNetworkConnected
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishReqBody
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishResponse
import retrofit2.Response
import java.io.IOException

class SportFinishRepository(serviceGenerator: ApiServiceFactory) {
    /**
     * The API proxy is created once and shared by every call on this repository.
     */
    private val sportApi: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    // Returns the response body on success, otherwise the HTTP code, -1 when offline or -2 on I/O failure.
    suspend fun finishSport(
        token: String, body: SportFinishReqBody,
        apiCall: suspend (String, SportFinishReqBody) -> Response<SportFinishResponse>
    ): Any {
        return if (isNetworkConnected(App.appContext)) {
            // Only IOException becomes -2; other exceptions from apiCall propagate.
            try {
                val response = apiCall.invoke(token, body)
                val code = response.code()
                if (response.isSuccessful) {
                    // A successful response with no body yields its code, so a 204 ends up as
                    // ErrorResult(204) in finishSportSafe.
                    response.body() ?: code
                } else {
                    code
                }
            } catch (throwable: IOException) {
                -2
            }
        } else {
            -1
        }
    }

    suspend fun finishSportSafe(token: String, body: SportFinishReqBody): Result {
        return if (isNetworkConnected(App.appContext)) {
            // The finally block closes the span even when finishSport throws.
            Tracer.begin()
            try {
                val result = finishSport(
                    token, body,
                    sportApi::sportFinishV2
                )
                if (result is SportFinishResponse)
                    SuccessResult(result)
                else {
                    // The cast is valid because finishSport returns only a SportFinishResponse or
                    // an Int.
                    ErrorResult(result as Int)
                }
            } finally {
                Tracer.end()
            }
        } else {
            NoNetworkResult()
        }
    }
}
