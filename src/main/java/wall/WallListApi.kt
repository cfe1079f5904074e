/*
 * Loads the wall list through a RequestRouteAdapter over the ReactionApi service and turns the
 * reply into a Result. loadWallList checks connectivity and wraps the call in Tracer.begin and
 * end. It maps a LoadWallListResponse to SuccessResult and any Int code from requestWithRetry to
 * ErrorResult.
 */
package wall

import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResponse
import java.io.IOException
import app.net.retrofit.ApiServiceFactory
import app.media.MediaToolkit
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import retrofit2.Response
import app.api.adapter.RequestRouteAdapter
import app.api.reaction.ReactionApi

class WallListApi(serviceGenerator: ApiServiceFactory) {

    val service: ReactionApi = serviceGenerator.createService(ReactionApi::class.java)

    suspend fun requestWithRetry(
        token: String,
        request: LoadWallListReqBody,
        adapter: RequestRouteAdapter
    ): Any {
        // The check repeats because connectivity can drop after loadWallList's own check, and -1
        // then surfaces as ErrorResult(-1).
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1
        return try {
            val res = adapter.suspendingInvoke(token, request) as Response<LoadWallListResponse>
            when {
                // A 2xx reply without a body returns its status, so an empty 200 becomes
                // ErrorResult(200).
                res.isSuccessful -> res.body() ?: res.code()
                else -> res.code()
            }
        } catch (e: IOException) {
            -2
        }
    }

    suspend fun loadWallList(
        token: String,
        request: LoadWallListReqBody
    ): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        Tracer.begin()
        try {
            val adapter = RequestRouteAdapter(24, service)
            val res = requestWithRetry(token, request, adapter)
            // Every non-body value is an Int: -1, -2 or an HTTP status.
            return when (res) {
                is LoadWallListResponse -> SuccessResult(res)
                else -> ErrorResult(res as Int)
            }
        } finally {
            Tracer.end()
        }
    }

}
