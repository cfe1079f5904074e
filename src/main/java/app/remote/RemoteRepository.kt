/*
 * Sends the change-password request through an AuthApi service that the factory builds once per
 * repository. It checks connectivity before any call and folds the Retrofit Response into the
 * app's Result types.
 */
package app.remote

import app.auth.api.AuthApi
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordReqBody
import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordResponse
import java.io.IOException

/**
 * Auth/ChangePassWord: the body as a SuccessResult, the HTTP code (or -2 on an I/O failure) as an
 * ErrorResult, NoNetworkResult when offline.
 */
class RemoteRepository(serviceGenerator: ApiServiceFactory) {
    private val api: AuthApi = serviceGenerator.createService(AuthApi::class.java)

    suspend fun changePassword(body: ChangePasswordReqBody): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        return try {
            val response = api.changePassword(body)
            // A successful reply with an empty body still fails: a 204 with no body gives
            // ErrorResult(204).
            val data: ChangePasswordResponse? = if (response.isSuccessful) response.body() else null
            if (data != null) SuccessResult(data) else ErrorResult(response.code())
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception reaches the caller.
            ErrorResult(-2)
        }
    }
}
