/*
 * Sends a remember-password request through AuthApi and maps the outcome to a Result.
 * requestRememberPassword returns an untyped value: -1 when offline, -2 on IOException, the HTTP
 * status code on failure or empty body, otherwise the parsed body. rememberPassword checks
 * connectivity itself, calls it with api::rememberPassword and wraps the body in SuccessResult and
 * any Int in ErrorResult, inside Tracer.begin and end.
 */
package app.rememberpassword2

import app.auth.api.AuthApi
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
import retrofit2.Response

class RememberPasswordApi(
    serviceGenerator: ApiServiceFactory
) {

    private val api: AuthApi = serviceGenerator.createService(AuthApi::class.java)

    suspend fun requestRememberPassword(
        body: RememberPasswordReqBody,
        retry: suspend (RememberPasswordReqBody) -> Response<RememberPasswordResponse>
    ): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1

        return try {
            retry(body).let { response ->
                val code: Int = response.code()
                // A success status with a null body counts as failure, so a 200 with no body
                // yields the Int 200.
                if (!response.isSuccessful || response.body() == null) {
                    code
                } else {
                    response.body()!!
                }
            }
        } catch (_: IOException) {
            -2
        }
    }

    suspend fun rememberPassword(
        body: RememberPasswordReqBody,
    ): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()

        Tracer.begin()
        try {
            val response = requestRememberPassword(
                body = body,
                retry = api::rememberPassword
            )

            // requestRememberPassword returns only the body or an Int, so the cast cannot fail.
            return if (response is RememberPasswordResponse) SuccessResult(response)
            else ErrorResult(response as Int)
        } finally {
            Tracer.end()
        }

    }
}
