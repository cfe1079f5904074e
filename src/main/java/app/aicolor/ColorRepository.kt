/*
 * Fetches an AI result color for an image URL through the profile API and turns the outcome into a
 * Result. loadColor checks connectivity and then, inside Tracer.record, calls requestColor with a
 * RequestRouteAdapter built on the shared api service. requestColor returns either the parsed body
 * or an Int code: an HTTP status, -1 for no network, or -2 for an I/O failure. loadColor maps the
 * body to SuccessResult and any code to ErrorResult.
 */
package app.aicolor

import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import api.profile.ProfileApi
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor.LoadAiResultColorResponse
import java.io.IOException
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import retrofit2.Response
import tracing.Tracer

class ColorRepository(serviceGenerator: ApiServiceFactory) {

    /**
     * Created once per repository and reused by every loadColor call.
     */
    private val api = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun requestColor(
        authorization: String,
        imageUrl: String,
        body: RequestRouteAdapter,
    ): Any? {
        // -1 signals that there is no network connection
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1

        return try {
            // Only IOException is caught, so any other exception from the adapter or the cast
            // reaches loadColor.
            val response = body.invoke(authorization, imageUrl)
                as Response<LoadAiResultColorResponse>

            if (response.isSuccessful) {
                // A successful response with a null body yields its status code, for example 204,
                // which loadColor then reports as ErrorResult(204).
                response.body() ?: response.code()
            } else {
                response.code()
            }
        } catch (e: IOException) {
            -2 // request failed with an I/O error
        }
    }


    suspend fun loadColor(authorization: String, imageUrl: String): Result {
        // Because connectivity is checked here first, requestColor's -1 reaches ErrorResult only
        // if the connection drops between the two checks.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return NoNetworkResult()
        }

        return Tracer.record {
            val response = requestColor(
                authorization,
                imageUrl,
                RequestRouteAdapter(6, api)
            )

            // For example, a 404 response arrives as the Int 404 and becomes ErrorResult(404).
            if (response is LoadAiResultColorResponse) {
                SuccessResult(response)
            } else {
                // response is the error code here (HTTP status or -1/-2 from requestColor)
                ErrorResult(response as Int)
            }
        }
    }

}
