/*
 * Sends the start-plan request in two layers. requestEvsaRa returns the raw body or an Int code.
 * evsaRa maps that to SuccessResult, ErrorResult or NoNetworkResult and brackets the call with
 * Tracer.begin and Tracer.end.
 */
package evsara.data

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.evsaRa.EvsaRaReqBody
import com.SOLVODOR.tile.domain.entity.profile.evsaRa.EvsaRaResponse
import java.io.IOException
import tracing.Tracer

/** The start-plan repository: POST Profile/EvsaRa (RequestRouteAdapter 17), as the other repositories do. */
class RemoteRepository(serviceGenerator: ApiServiceFactory) {

    private val api: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    /** The response body on success, else the HTTP status; -1 with no network, -2 on an I/O failure. */
    suspend fun requestEvsaRa(token: String, body: EvsaRaReqBody, route: RequestRouteAdapter): Any {
        // When called through evsaRa, -1 appears only if the network drops between the two checks,
        // and it then becomes ErrorResult(-1).
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1
        return try {
            // A successful response with a null body falls back to its status code, for example
            // 200, so the caller still gets an Int.
            val response = route(token, body)
            (if (response.isSuccessful) response.body() else null) ?: response.code()
        } catch (_: IOException) {
            -2
        }
    }

    suspend fun evsaRa(token: String, body: EvsaRaReqBody): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        // Tracer.end sits in finally, so every begin is paired with an end even when the request
        // throws.
        Tracer.begin()
        try {
            val response = requestEvsaRa(token, body, RequestRouteAdapter(17, api))
            // A body of the expected type means success; an Int code such as 404, -1 or -2 becomes
            // ErrorResult.
            return if (response is EvsaRaResponse) SuccessResult(response) else ErrorResult(response as Int)
        } finally {
            Tracer.end()
        }
    }
}
