/*
 * Loads packages over the profile API and turns the reply into a Result. loadPackages checks
 * connectivity, then calls fetchPackages with api::loadPackages, which yields either the response
 * body or an Int code. A LoadPackagesResponse becomes SuccessResult, and anything else is treated
 * as an Int for ErrorResult, with Tracer begin and end around the fetch.
 */
package app.profile.packages

import api.profile.ProfileApi
import app.net.retrofit.ApiServiceFactory
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResponse
import java.io.IOException
import retrofit2.Response as ApiResponse
import app.media.MediaToolkit.Companion.isNetworkConnected
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer

class LoadPackagesRepository(serviceGenerator: ApiServiceFactory) {
    /**
     * The service is created once per repository instance and reused by every call.
     */
    val api = serviceGenerator.createService(ProfileApi::class.java)

    // Without a connection returns NoNetworkResult; otherwise wraps the loaded packages or the error code
    suspend fun loadPackages(token: String, reqBody: LoadPackagesReqBody): Result {
        if (!isNetworkConnected(App.instance))
            return NoNetworkResult()
        Tracer.begin()
        return try {
            when (val result = fetchPackages(token, reqBody, api::loadPackages)) {
                is LoadPackagesResponse -> SuccessResult(result)
                else -> {
                    // Reached with -1, -2 or an HTTP status, e.g. a 401 reply becomes
                    // ErrorResult(401).
                    result as Int
                    ErrorResult(result)
                }
            }
        } finally {
            Tracer.end()
        }
    }

    // -1: no connection, -2: I/O failure, otherwise the body or the HTTP status code
    suspend fun fetchPackages(
        token: String,
        body: LoadPackagesReqBody,
        block: suspend (String, LoadPackagesReqBody) -> ApiResponse<*>
    ): Any? {
        if (!isNetworkConnected(App.instance))
            return -1
        return try {
            val result = block.invoke(token, body)
            // A successful reply with a null body also falls back to its status code, e.g. 200, as
            // does any failed reply, e.g. 404.
            return (if (result.isSuccessful) result.body() else null) ?: result.raw().code
        } catch (ex: IOException) {
            // Only IOException maps to -2; other exceptions propagate to loadPackages and its
            // caller.
            return -2
        }
    }
}
