/*
 * Sends a login request and turns its outcome into a Result. loginSafe checks connectivity, opens
 * a Tracer span, and calls login with the AuthApi login method as the request function. It then
 * maps a LoginResponse to SuccessResult and any Int code to ErrorResult, and closes the span in
 * finally. login checks connectivity again on its own, so going offline is reported as
 * NoNetworkResult before the call or as ErrorResult(-1) inside it.
 */
package auth.login.remote

import app.auth.api.AuthApi
import app.net.retrofit.ApiServiceFactory
import app.media.MediaToolkit.Companion.isNetworkConnected
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.auth.login.LoginReqBody
import com.SOLVODOR.tile.domain.entity.auth.login.LoginResponse
import retrofit2.Response
import java.io.IOException

class LoginRepository(serviceGenerator: ApiServiceFactory) {
    /**
     * The API proxy is created once per repository and reused by every loginSafe call.
     */
    private val loginApi: AuthApi = serviceGenerator.createService(AuthApi::class.java)

    // Returns the response body on success, otherwise the HTTP code, -1 when offline or -2 on I/O failure.
    suspend fun login(
        body: LoginReqBody,
        apiCall: suspend (LoginReqBody) -> Response<LoginResponse>
    ): Any {
        return if (isNetworkConnected(App.appContext)) {
            // Only IOException is turned into -2; any other exception thrown by apiCall reaches
            // the caller.
            try {
                val response = apiCall.invoke(body)
                val code = response.code()
                if (response.isSuccessful) {
                    // A successful response with a null body falls back to its status code, so a
                    // body-less 204 becomes the Int 204 and loginSafe reports it as
                    // ErrorResult(204).
                    response.body() ?: code
                } else {
                    code
                }
            } catch (throwable: IOException) {
                -2
            }
        } else {
            -1
        }
    }

    suspend fun loginSafe(body: LoginReqBody): Result {
        return if (isNetworkConnected(App.appContext)) {
            // The span opens only when online, and the finally block closes it even if login
            // throws.
            Tracer.begin()
            try {
                val result = login(
                    body,
                    loginApi::login
                )
                if (result is LoginResponse)
                    SuccessResult(result)
                else {
                    // The cast holds because login returns only a LoginResponse or an Int, and -1
                    // here means connectivity dropped between the two checks.
                    ErrorResult(result as Int)
                }
            } finally {
                Tracer.end()
            }
        } else {
            NoNetworkResult()
        }
    }
}
