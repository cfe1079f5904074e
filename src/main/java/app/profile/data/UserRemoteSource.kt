/*
 * Loads a user profile over the network and maps the outcome onto the app's Result types. loadUser
 * checks connectivity, then runs fetchUser inside a Tracer span, passing the ProfileApi loadUser
 * call as the function to invoke. fetchUser returns either the decoded LoadUserResponse or an Int
 * code. loadUser wraps the response in SuccessResult and any code in ErrorResult.
 */
package app.profile.data

import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserResponse
import java.io.IOException
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import api.profile.ProfileApi
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import retrofit2.Response
import tracing.Tracer

class UserRemoteSource(serviceGenerator: ApiServiceFactory) {
    /**
     * The Retrofit service is created once per instance and reused for every call.
     */
    val api = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun loadUser(
        token: String,
        wall: LoadUserReqBody
    ): Result {
        val isConnected: Boolean = MediaToolkit.isNetworkConnected(App.appContext)
        if (!isConnected) {
            return NoNetworkResult()
        }
        Tracer.begin()
        // The finally block pairs Tracer.end with Tracer.begin even when the call throws or the
        // coroutine is cancelled.
        try {
            val result = fetchUser(token, wall, api::loadUser)

            return if (result is LoadUserResponse) {
                SuccessResult(result)
            } else {
                // Every non-response value fetchUser returns is an Int, so this cast covers HTTP
                // codes as well as -1 and -2.
                ErrorResult(result as Int)
            }
        } finally {
            Tracer.end()
        }
    }

    // Returns the response body, or a status code: -1 without network, -2 on an I/O error.
    suspend fun fetchUser(
        token: String, banks: LoadUserReqBody, function: suspend (String, LoadUserReqBody) -> Response<LoadUserResponse>,
    ): Any {
        val isConnected: Boolean = MediaToolkit.isNetworkConnected(App.appContext)
        if (!isConnected) {
            return -1
        }
        try {
            val result: Response<LoadUserResponse> = function(token, banks,)
            val statusCode = result.code()
            val body = result.body()
            if (result.isSuccessful) {
                // A successful reply with no body falls back to its status, for example 204, which
                // loadUser then reports as ErrorResult(204).
                return body ?: statusCode
            } else {
                return statusCode
            }
        } catch (e: IOException) {
            // Only IOException is mapped to a code; any other exception propagates to loadUser's
            // caller.
            return -2
        }

    }
}
