/*
 * Calls the profile API's single-test endpoint and turns the outcome into a Result. loadSingleTest
 * checks connectivity, then delegates to loadSingleTestWithRetry through a RequestRouteAdapter,
 * which yields either the body or an Int code. A LoadSingleTestResponse becomes a SuccessResult
 * and an Int code becomes an ErrorResult.
 */
package app.singletest

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestResponse
import java.io.IOException
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import retrofit2.Response
import tracing.Tracer

class LoadSingleTestRepository(serviceGenerator: ApiServiceFactory) {
    /**
     * This is created once per repository and handed to the adapter on each loadSingleTest call.
     */
    val api: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    // Returns the response body on success; otherwise -1 without network,
    // -2 on an I/O failure, or the HTTP status code.
    suspend fun loadSingleTestWithRetry(
        authorization: String,
        body: LoadSingleTestReqBody,
        adapter: RequestRouteAdapter
    ): Any? {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return -1
        }

        return try {
            val response = adapter.loadData(authorization, body) as Response<*>
            // A successful call with a null body, such as a 204, falls through to the status code,
            // so the caller gets 204 instead of a body.
            val successBody = if (response.isSuccessful) response.body() else null
            successBody ?: response.code()
        } catch (e: IOException) {
            -2
        }
    }

    suspend fun loadSingleTest(authorization: String, body: LoadSingleTestReqBody): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return NoNetworkResult()
        }

        Tracer.begin()
        try {
            val result = loadSingleTestWithRetry(authorization, body, RequestRouteAdapter(14, api))
            val outcome: Result = if (result is LoadSingleTestResponse) {
                SuccessResult(result)
            } else {
                // Int codes from the helper, including -1 and -2, are passed on unchanged.
                ErrorResult(result as Int)
            }
            return outcome
        } finally {
            Tracer.end()
        }
    }
}
