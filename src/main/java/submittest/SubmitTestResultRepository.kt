/*
 * Submits a test result with an authorization value through the profile API and turns the outcome
 * into a Result. submitTestResult takes the request as a function argument and returns either the
 * body or an Int code. submitTestResultWrapped checks connectivity, opens a remote trace section
 * around the call, and maps a SubmitTestResultResponse to SuccessResult and any Int to
 * ErrorResult.
 */
package submittest

import app.media.MediaToolkit
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import app.net.retrofit.ApiServiceFactory
import tracing.Tracer
import api.profile.ProfileApi
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultReqBody
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultResponse
import java.io.IOException
import retrofit2.Response

class SubmitTestResultRepository(serviceGenerator: ApiServiceFactory) {

    val api = serviceGenerator.createService(ProfileApi::class.java)

    // Returns the response body on success, otherwise the HTTP code, -1 without network or -2 on an I/O failure.
    suspend fun submitTestResult(
        authorization: String,
        body: SubmitTestResultReqBody,
        call: suspend (String, SubmitTestResultReqBody) -> Response<SubmitTestResultResponse>
    ): Any {
        return if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            -1
        } else {
            // Only IOException is mapped to -2; other exceptions escape to the caller.
            try {
                val response = call(authorization, body)
                // A failed status such as 500 returns 500; a successful status with a null body
                // returns its code too, for example 200.
                val code = response.code()
                (if (response.isSuccessful) response.body() else null)
                    ?: code
            } catch (e: IOException) {
                -2
            }
        }
    }

    suspend fun submitTestResultWrapped(
        authorization: String,
        body: SubmitTestResultReqBody
    ): Result {
        // An offline check here avoids opening a trace section and yields NoNetworkResult before
        // submitTestResult runs its own check.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        Tracer.beginRemote()
        return try {
            when (val result = submitTestResult(authorization, body, api::submitTestResult)) {
                is SubmitTestResultResponse -> SuccessResult(result)
                else -> ErrorResult(result as Int)
            }
        } finally {
            // Runs on both return and exception, keeping beginRemote and endRemote paired.
            Tracer.endRemote()
        }
    }
}
