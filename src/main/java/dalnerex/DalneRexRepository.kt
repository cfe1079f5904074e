/*
 * Fetches a detail record over the network and turns the outcome into a Result: a SuccessResult
 * holding the response body, an ErrorResult holding an integer code, or a NoNetworkResult when
 * offline. The ProfileApi service is created once, when the repository is built, and reused for
 * every call. getDalneRexDetail checks the connection, opens a Tracer span and delegates to
 * fetchDalneRexDetail through a RequestRouteAdapter built with 5 and that service.
 * fetchDalneRexDetail returns either the body or an Int code, and the caller depends on that split
 * when it picks the Result type.
 */
package dalnerex

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailReqBody
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailResponse
import java.io.IOException
import network.ApiResponse
import tracing.Tracer

class DalneRexRepository(serviceGenerator: ApiServiceFactory) {
    val api: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun getDalneRexDetail(
        token: String, body: DalneRexDetailReqBody
    ): Result {
        // The connection is checked again inside fetchDalneRexDetail, so a drop between the two
        // checks yields ErrorResult(-1) rather than NoNetworkResult.
        return if (MediaToolkit.isNetworkConnected(App.appContext)) {
            // Tracer.begin is paired with Tracer.end in the finally block, so the span closes
            // whether the fetch returns or throws.
            Tracer.begin()
            try {
                val result =
                    fetchDalneRexDetail(token, body, RequestRouteAdapter(5, api))
                when (result) {
                    is DalneRexDetailResponse -> {
                        SuccessResult(result)
                    }
                    else -> {
                        // Any value other than a response is the Int code from
                        // fetchDalneRexDetail; for example, a 404 reply becomes ErrorResult(404)
                        // and an IOException becomes ErrorResult(-2).
                        ErrorResult(result as Int)
                    }
                }
            } finally {
                Tracer.end()
            }
        } else {
            NoNetworkResult()
        }
    }

    // Returns the response body on success, otherwise the HTTP code; -1 when offline, -2 on I/O failure.
    suspend fun fetchDalneRexDetail(
        token: String, body: DalneRexDetailReqBody, routeAdapter: RequestRouteAdapter
    ): Any? {
        return if (MediaToolkit.isNetworkConnected(App.appContext)) {
            try {
                // Only IOException is caught below, so any other exception from the adapter
                // reaches the caller.
                val response = routeAdapter.invoke(token, body) as ApiResponse<DalneRexDetailResponse>
                // A successful status with no body falls to the else branch, so a 204 reply is
                // reported as the code 204, not as success.
                if (response.isSuccessful && response.body() != null) {
                    response.body()
                } else {
                    response.raw().code
                }
            } catch (exception: IOException) {
                -2
            }
        } else {
            -1
        }
    }
}
