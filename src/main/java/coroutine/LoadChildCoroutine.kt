/*
 * Fetches one child through ProfileApi and wraps the outcome in a Result. Connectivity is checked
 * before anything else, so an offline call makes no request at all.
 */
package coroutine

import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import api.profile.ProfileApi
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildResponse
import java.io.IOException

/**
 * One child (POST Profile/LoadSingleChild, RequestRouteAdapter 13): the reply as a
 * SuccessResult, an HTTP error or I/O failure (-2) as an ErrorResult, no network as NoNetworkResult.
 */
class LoadChildCoroutine(serviceGenerator: ApiServiceFactory) {
    /**
     * Created once per instance by the factory and reused for every call.
     */
    private val service: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun getSingleChild(token: String, body: LoadSingleChildReqBody): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        return try {
            // The type check on the body also turns a successful response with a null or
            // other-typed body into ErrorResult with its status code, for example 200.
            val response = RequestRouteAdapter(13, service).invoke(token, body)
            val reply = response.body()
            if (response.isSuccessful && reply is LoadSingleChildResponse) SuccessResult(reply) else ErrorResult(response.code())
        } catch (e: IOException) {
            ErrorResult(-2)
        }
    }
}
