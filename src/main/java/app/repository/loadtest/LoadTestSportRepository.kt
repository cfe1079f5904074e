/*
 * Loads load-test sport data over the profile API and turns the outcome into a Result.
 * loadTestSport checks connectivity, brackets the work with Tracer.begin and end, and delegates to
 * fetchLoadTestSport. That call returns either the response body or an Int code, and the code
 * becomes an ErrorResult.
 */
package app.repository.loadtest

import app.api.adapter.RequestRouteAdapter
import app.net.retrofit.ApiServiceFactory
import api.profile.ProfileApi
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportResponse
import app.media.MediaToolkit.Companion.isNetworkConnected
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import java.io.IOException

class LoadTestSportRepository (serviceGenerator: ApiServiceFactory) {


    val api: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)


    suspend fun fetchLoadTestSport(
        token: String,
        addLoadTestSportReqBody: LoadTestSportReqBody,
        requestRouteAdapter: RequestRouteAdapter
    ): Any {
        // Returns -1 when offline and -2 on IOException. Otherwise it returns the HTTP status when
        // the call failed or had no body, so a 404, or a 200 with a null body, both yield that
        // status.
        if (!isNetworkConnected(App.appContext)) return -1
        return try {
            val response = requestRouteAdapter(token, addLoadTestSportReqBody)
            val code = response.raw().code
            val successful = response.isSuccessful()
            val body = response.body()
            // Fall back to the HTTP code when the call failed or had no body
            (if (successful) body else null) ?: code
        } catch (e: IOException) {
            -2
        }
    }


    suspend fun loadTestSport(token: String, addLoadTestSportReqBody: LoadTestSportReqBody): Result {
        if (!isNetworkConnected(App.appContext)) return NoNetworkResult()
        Tracer.begin()
        try {
            val fetchedData = fetchLoadTestSport(token, addLoadTestSportReqBody, RequestRouteAdapter(15, api))

            return if (fetchedData is LoadTestSportResponse) {
                SuccessResult(fetchedData)
            } else {
                // Any value that is not a response is one of the Int codes from
                // fetchLoadTestSport, such as -2 or 404.
                ErrorResult(fetchedData as Int)
            }
        } finally {
            Tracer.end()
        }
    }
}
