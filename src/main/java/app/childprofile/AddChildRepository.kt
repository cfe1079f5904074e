/*
 * Sends an add-child profile request through a route adapter over a ProfileApi service made by the
 * factory, and maps the outcome to a result type. addChild yields either a response body or a
 * plain Int code, and addChildOrError wraps that value in a success, error or no-network result.
 */
package app.childprofile

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.net.retrofit.ApiServiceFactory
import app.media.MediaToolkit
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildReqBody
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildResponse
import java.io.IOException
import retrofit2.Response

class AddChildRepository(serviceGenerator: ApiServiceFactory) {
    val service: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    /**
     * Returns -1 when offline, -2 on an IOException, the body of a successful response, or else
     * the HTTP status code. A successful response with a null body also yields its code, for
     * example 204.
     */
    suspend fun addChild(
        token: String,
        addChild: AddChildReqBody,
        addChildAction: RequestRouteAdapter
    ): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return -1
        }
        return try {
            val r: Response<*> = addChildAction.invoke(token, addChild) as Response<*>
            (if (r.isSuccessful) r.body() else null) ?: r.code()
        } catch (e: IOException) {
            -2
        }
    }

    suspend fun addChildOrError(
        token: String,
        addChild: AddChildReqBody
    ): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return NoNetworkResult()
        }
        Tracer.begin()
        return try {
            val r: Any = this.addChild(token, addChild, RequestRouteAdapter(3, service))
            // An AddChildResponse body means success. Any other value is one of addChild's Int
            // codes: -1, -2 or an HTTP status.
            if (r is AddChildResponse) {
                SuccessResult(r)
            } else {
                ErrorResult(r as Int)
            }
        } finally {
            Tracer.end()
        }
    }
}
