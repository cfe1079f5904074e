/*
 * Sends a registration request through the auth API and turns the outcome into a Result. register
 * hands back an untyped value, either the body or an Int. registerResult checks connectivity,
 * brackets the call in a remote trace section, and maps a RegisterResponse to SuccessResult and
 * any Int to ErrorResult.
 */
package register

import app.auth.api.AuthApi
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterReqBody
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterResponse
import java.io.IOException
import retrofit2.Response

class RegisterRepository(serviceGenerator: ApiServiceFactory) {

    val api = serviceGenerator.createService(AuthApi::class.java)

    // Returns the response body on success, otherwise the HTTP code, -1 without network or -2 on an I/O failure.
    suspend fun register(
        registerReqBody: RegisterReqBody,
        call: suspend (RegisterReqBody) -> Response<RegisterResponse>
    ): Any {
        return if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            -1
        } else {
            // Only IOException becomes -2; any other exception propagates, passing through
            // registerResult's finally.
            try {
                val response = call(registerReqBody)
                // A success with a null body also falls back to the code, so a bodiless 204 ends
                // as ErrorResult(204).
                val code = response.code()
                (if (response.isSuccessful) response.body() else null)
                    ?: code
            } catch (e: IOException) {
                -2
            }
        }
    }

    suspend fun registerResult(registerReqBody: RegisterReqBody): Result {
        // Checked before tracing starts, so no trace section opens when offline and the caller
        // normally gets NoNetworkResult rather than ErrorResult(-1).
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        Tracer.beginRemote()
        return try {
            when (val result = register(registerReqBody, api::register)) {
                is RegisterResponse -> SuccessResult(result)
                else -> ErrorResult(result as Int)
            }
        } finally {
            Tracer.endRemote()
        }
    }
}
