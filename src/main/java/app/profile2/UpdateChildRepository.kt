/*
 * Updates a child's profile through the profile API and wraps the outcome in a Result. updateChild
 * checks connectivity, then runs doUpdateChild inside trace with a RequestRouteAdapter built from
 * 21 and the service. A response body becomes SuccessResult, and an Int code becomes ErrorResult.
 * The adapter is a parameter, so callers can supply a different route adapter.
 */
package app.profile2

import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.trace
import api.profile.ProfileApi
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildReqBody
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildResponse
import java.io.IOException

class UpdateChildRepository(serviceGenerator: ApiServiceFactory) {
    /**
     * The profile service is created once per repository and shared by all updates.
     */
    private val service: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun updateChild(childId: String, body: UpdateChildReqBody): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        return trace {
            val result = doUpdateChild(childId, body, RequestRouteAdapter(21, service))
            // The Int cast is sound because doUpdateChild returns only an UpdateChildResponse or
            // an Int code.
            when (result) {
                is UpdateChildResponse -> SuccessResult(result)
                else -> ErrorResult(result as Int)
            }
        }
    }

    // Returns the response body, or an error code: the HTTP status, -1 without network, -2 on an I/O failure
    suspend fun doUpdateChild(
        childId: String,
        body: UpdateChildReqBody,
        requestRouteAdapter: RequestRouteAdapter
    ): Any {
        // Reached with -1 only if connectivity is lost between this check and the one in
        // updateChild.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1
        try {
            val response = requestRouteAdapter.invoke(childId, body)
            // A failed status such as 500 yields 500, and a successful reply with a null body
            // yields its success status as the code.
            return (if (response.isSuccessful) response.body() else null) ?: response.code()
        } catch (e: IOException) {
            return -2
        }
    }
}
