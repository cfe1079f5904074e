/*
 * Verifies a registration SMS code through the auth API and wraps the outcome in a Result.
 * verifyRegisterSms checks connectivity, then runs doVerifyRegisterSms inside trace with the
 * service's verifyRegisterSms method. A response body becomes SuccessResult, and an Int code
 * becomes ErrorResult. The request function is passed in as a parameter, so any suspend function
 * with the same shape can be used.
 */
package app.auth3

import app.auth.api.AuthApi
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.trace
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsReqBody
import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsResponse
import java.io.IOException
import retrofit2.Response

class VerifyRegisterSmsRepository(serviceGenerator: ApiServiceFactory) {
    /**
     * The API service is created once per repository and reused for every call.
     */
    private val service: AuthApi = serviceGenerator.createService(AuthApi::class.java)

    suspend fun verifyRegisterSms(body: VerifyRegisterSmsReqBody): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        return trace {
            val result = doVerifyRegisterSms(body, service::verifyRegisterSms)
            // The cast to Int holds because doVerifyRegisterSms returns either a
            // VerifyRegisterSmsResponse or an Int code.
            when (result) {
                is VerifyRegisterSmsResponse -> SuccessResult(result)
                else -> ErrorResult(result as Int)
            }
        }
    }

    // Returns the response body, or an error code: the HTTP status, -1 without network, -2 on an I/O failure
    suspend fun doVerifyRegisterSms(body: VerifyRegisterSmsReqBody, loginSuspendFunction: suspend (VerifyRegisterSmsReqBody) -> Response<VerifyRegisterSmsResponse>): Any {
        // On the verifyRegisterSms path this -1 appears only if the second connectivity check
        // fails after the first one passed.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1
        try {
            val response = loginSuspendFunction.invoke(body)
            // A 404 yields 404, and a 200 with a null body yields 200, which the caller then wraps
            // as ErrorResult(200).
            return (if (response.isSuccessful) response.body() else null) ?: response.code()
        } catch (e: IOException) {
            return -2
        }
    }
}
