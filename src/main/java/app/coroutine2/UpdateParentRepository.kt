/*
 * Runs the update-parent request and turns its outcome into a Result. updateParent builds a
 * RequestRouteAdapter over the service inside a Tracer begin/end pair and hands it to
 * updateParentCall. That call returns either the response body or an Int code. updateParent then
 * maps a body to SuccessResult, any Int to ErrorResult, and an offline device to NoNetworkResult.
 */
package app.coroutine2

import api.profile.ProfileApi as ProfileService
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentResponse
import java.io.IOException
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import retrofit2.Response
import tracing.Tracer

class UpdateParentRepository(
    serviceGenerator: ApiServiceFactory
) {
    /**
     * Created once per repository from the factory and passed to each adapter built in
     * updateParent.
     */
    @JvmField
    val service: ProfileService =
        serviceGenerator.createService(ProfileService::class.java)

    suspend fun updateParentCall(
        token: String,
        reqBody: UpdateParentReqBody,
        adapter: RequestRouteAdapter
    ): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            // -1 marks no network and -2 an IOException; both are negative, so neither matches an
            // HTTP status code.
            return -1
        }
        return try {
            val response =
                adapter.invoke(token, reqBody) as Response<UpdateParentResponse?>

            // This code is the fallback result: a 404 reply yields 404, and a 2xx reply with no
            // body yields that 2xx code.
            val exceptionCode =
                response.raw().code

            return when {
                response.isSuccessful -> response.body()
                    ?: exceptionCode //  body null, exceptionCode = 2xx

                else -> exceptionCode
            }

        } catch (e: IOException) {
            return -2 // Exception=IOException
        }
    }

    suspend fun updateParent(
        token: String,
        reqBody: UpdateParentReqBody
    ): Result {
        return if (MediaToolkit.isNetworkConnected(App.appContext)) {

            Tracer.begin()
            return try {

                val call = RequestRouteAdapter(
                    22,
                    service
                )

                val result =
                    updateParentCall(
                        token = token,
                        reqBody = reqBody,
                        adapter = call
                    )

                // A 2xx code from an empty body also lands in the else branch, so it becomes an
                // ErrorResult.
                when (result) {
                    is UpdateParentResponse -> SuccessResult(
                        data = result
                    )
                    else -> ErrorResult(
                        exceptionCode =
                        result as Int
                    )
                }

            } finally {
                // Sits in finally so the trace is closed even when the call throws.
                Tracer.end()
            }

        } else {
            NoNetworkResult()
        }
    }
}
