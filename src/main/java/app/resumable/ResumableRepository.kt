/*
 * Fetches the plan preview in two layers: requestDetailsPreview returns either the parsed body or
 * an Int status, and loadDetailsPreview turns that into a Result while bracketing the call with
 * Tracer.begin and Tracer.end.
 */
package app.resumable

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewResponse
import java.io.IOException
import tracing.Tracer

/** The plan-preview repository: POST Profile/LoadDetailsPreview (RequestRouteAdapter 10). */
class ResumableRepository(serviceGenerator: ApiServiceFactory) {

    private val api: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    /** The response body on success, else the HTTP status; -1 with no network, -2 on an I/O failure. */
    suspend fun requestDetailsPreview(token: String, body: LoadDetailsPreviewReqBody, route: RequestRouteAdapter): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1
        return try {
            // A 404 reply gives 404; a successful reply with no body gives its own code, such as
            // 200.
            val response = route(token, body)
            (if (response.isSuccessful) response.body() else null) ?: response.code()
        } catch (_: IOException) {
            -2
        }
    }

    suspend fun loadDetailsPreview(token: String, body: LoadDetailsPreviewReqBody): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        // Begun only after the connectivity check, so an offline call opens no trace section; the
        // finally block ends it even when the request throws.
        Tracer.begin()
        try {
            val response = requestDetailsPreview(token, body, RequestRouteAdapter(10, api))
            // Anything other than the response type is taken as the status, so an I/O failure
            // becomes ErrorResult(-2).
            return if (response is LoadDetailsPreviewResponse) SuccessResult(response) else ErrorResult(response as Int)
        } finally {
            Tracer.end()
        }
    }
}
