/*
 * Asks the Profile API for a parent's children and turns the outcome into a Result: fetch reduces
 * the call to the response body or an int code, and save maps that to success or error while
 * Tracer brackets the work.
 */
package app.coroutine

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesResponse
import java.io.IOException
import tracing.Tracer

/**
 * The parent's children: POST Profile/LoadChildes (RequestRouteAdapter 9).
 */
class ChildesDataSource(serviceGenerator: ApiServiceFactory) {
    val service: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    /**
     * Gives -1 offline, -2 on an I/O error, the body of a successful call, else the HTTP status; a
     * success with no body yields its code, so save reports ErrorResult(200).
     */
    suspend fun fetch(token: String, body: LoadChildesReqBody, route: RequestRouteAdapter): Any {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return -1
        }
        return try {
            val r = route.invoke(token, body)
            (if (r.isSuccessful) r.body() else null) ?: r.code()
        } catch (e: IOException) {
            -2
        }
    }

    /** The children as a SuccessResult, a failure as an ErrorResult with fetch's code. */
    suspend fun save(token: String, body: LoadChildesReqBody): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return NoNetworkResult()
        }
        Tracer.begin()
        return try {
            val r = fetch(token, body, RequestRouteAdapter(9, service))
            if (r is LoadChildesResponse) SuccessResult(r) else ErrorResult(r as Int)
        } finally {
            // Tracer.end sits in finally so every begin is matched, even when fetch throws.
            Tracer.end()
        }
    }
}
