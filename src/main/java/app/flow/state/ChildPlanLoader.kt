/*
 * Loads a child plan from the profile API and turns the outcome into a Result. loadChildPlan
 * checks connectivity, starts a Tracer, and delegates to requestChildPlan, which returns either
 * the response body or an Int code. loadChildPlan then maps a LoadChildPlanResponse to
 * SuccessResult and any other outcome to ErrorResult. Tracer.stop runs both on return and on
 * exception.
 */
package app.flow.state

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.net.retrofit.ApiServiceFactory
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanResponse
import java.io.IOException
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import retrofit2.Response
import tracing.Tracer
import app.media.MediaToolkit

class ChildPlanLoader(serviceGenerator: ApiServiceFactory) {

    val profileApi: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    // Yields the body of a successful response, otherwise the HTTP status code;
    // -1 when there is no network and -2 on an I/O failure.
    suspend fun requestChildPlan(
        authToken: String, requestBody: LoadChildPlanReqBody, request: RequestRouteAdapter
    ): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1
        return try {
            // The adapter is invoked like a function, and its result is cast to a Retrofit
            // Response; a failed cast throws ClassCastException, which the IOException catch does
            // not handle.
            val response = request(authToken, requestBody) as Response<*>
            val body = if (response.isSuccessful) response.body() else null
            // A successful response with a null body also falls back to its code, so it gives 200,
            // while a failed 404 gives 404.
            body ?: response.code()
        } catch (e: IOException) {
            -2
        }
    }

    suspend fun loadChildPlan(authToken: String, requestBody: LoadChildPlanReqBody): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        Tracer.start()
        val result: Result = try {
            val response = requestChildPlan(authToken, requestBody, RequestRouteAdapter(7, profileApi))
            when (response) {
                is LoadChildPlanResponse -> SuccessResult(response)
                else -> ErrorResult(response as Int)
            }
        } catch (e: Throwable) {
            // Stops the trace before rethrowing so that a thrown call does not leave it running.
            Tracer.stop()
            throw e
        }
        Tracer.stop()
        return result
    }
}
