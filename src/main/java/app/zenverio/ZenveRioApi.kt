/*
 * Sends a ZenveRio profile request through ProfileApi, routed by a RequestRouteAdapter built with
 * 20 and the api, and maps the outcome to a Result. requestZenveRio returns an untyped value: -1
 * when offline, -2 on IOException, the raw HTTP status code on failure or an empty body, otherwise
 * the parsed body. zenveRio checks connectivity first, calls it and wraps a ZenveRioResponse in
 * SuccessResult and any Int in ErrorResult, with Tracer.begin and end around the call.
 */
package app.zenverio

import api.profile.ProfileApi
import network.ApiResponse
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioResponse
import java.io.IOException

class ZenveRioApi(
    serviceGenerator: ApiServiceFactory
) {

    private val api: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun requestZenveRio(
        userId: String,
        body: ZenveRioReqBody,
        retry: RequestRouteAdapter
    ): Any {
        // -1 and -2 are negative, so they never clash with HTTP status codes, which are positive.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1

        return try {
            retry(userId, body).let { response: ApiResponse<*> ->
                val code: Int = response.raw().code
                // A successful status with a null body still counts as failure; for example a 204
                // with no body returns the Int 204.
                if (!response.isSuccessful || response.body() == null) {
                    code
                } else {
                    response.body()!!
                }
            }
        } catch (_: IOException) {
            -2
        }
    }

    suspend fun zenveRio(
        userId: String,
        body: ZenveRioReqBody,
    ): Result {
        // The same connectivity check runs again inside requestZenveRio, which returns -1 if the
        // network drops in between.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()

        Tracer.begin()
        try {
            val response = requestZenveRio(
                userId = userId,
                body = body,
                retry = RequestRouteAdapter(20, api)
            )

            // Any value that is not a response is always one of the Int codes from
            // requestZenveRio, so the cast holds.
            return if (response is ZenveRioResponse) SuccessResult(response)
            else ErrorResult(response as Int)
        } finally {
            // Runs even when the request throws something other than IOException, which
            // requestZenveRio does not catch.
            Tracer.end()
        }

    }
}
