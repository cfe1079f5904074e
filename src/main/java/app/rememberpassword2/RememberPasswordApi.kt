package app.rememberpassword2

import app.api.ApiResponse
import app.auth.api.AuthApi
import app.auth.login.LoginSuspendFunction
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.auth.rememberPassword.RememberPasswordReqBody
import com.SOLVODOR.tile.domain.entity.auth.rememberPassword.RememberPasswordResponse
import java.io.IOException

class RememberPasswordApi(
    serviceGenerator: ApiServiceFactory
) {

    private val api: AuthApi = serviceGenerator.createService(service = AuthApi::class.java)

    /**
     * Returns the response body on success. Otherwise it returns an Int: -1 with no network, -2 on
     * IOException, or the HTTP status when the call fails or the body is null.
     */
    suspend fun requestRememberPassword(
        body: RememberPasswordReqBody,
        retry: LoginSuspendFunction
    ): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1

        return try {
            retry(body).let { response: ApiResponse ->
                val code: Int = response.raw.code
                if (!response.isSuccessful || response.body == null) {
                    code
                } else {
                    response.body!!
                }
            }
        } catch (_: IOException) {
            -2
        }
    }

    suspend fun rememberPassword(
        body: RememberPasswordReqBody,
    ): Result {
        // This check runs before tracing, so the offline case returns without a Tracer.begin/end
        // pair.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()

        Tracer.begin()
        try {
            val response = requestRememberPassword(
                body = body,
                retry = LoginSuspendFunction(3, api)
            )

            // Any value that is not a response is always one of the Int codes from
            // requestRememberPassword, so the cast holds.
            return if (response is RememberPasswordResponse) SuccessResult(response)
            else ErrorResult(response as Int)
        } finally {
            Tracer.end()
        }

    }
}
