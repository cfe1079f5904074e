package app.report3

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexReqBody
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexResponse
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import retrofit2.Response
import tracing.Tracer
import java.io.IOException

public class DalneRexRepository(
        serviceGenerator: ApiServiceFactory
) {
    val reportService: ProfileApi = serviceGenerator.createService(
            ProfileApi::class.java
    )

    // Returns the response body, or -1 when offline, -2 on an I/O failure,
    // otherwise the HTTP status code.
    suspend fun fetchDalneRex(
            planKey: String,
            dalneRexReqBody: DalneRexReqBody,
            handle: RequestRouteAdapter
    ): Any {
        var result: Any
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            // Offline returns -1 without making the request.
            return -1
        }
        try {
            val response: Response<DalneRexResponse> =
                    handle(planKey, dalneRexReqBody) as Response<DalneRexResponse>
            result = response.code()
            if (response.isSuccessful) {
                // A successful response with no body yields its status code, for example 204,
                // rather than a DalneRexResponse.
                val data = response.body() ?: return result
                result = data
            }
        } catch (e: IOException) {
            // Only IOException maps to -2; other exceptions propagate to the caller.
            result = -2
        }
        return result
    }

    suspend fun loadDalneRex(
            planKey: String,
            dalneRexReqBody: DalneRexReqBody
    ): Result {
        // An offline check here yields NoNetworkResult; if connectivity drops before the check in
        // fetchDalneRex, the result is ErrorResult(-1).
        return if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            NoNetworkResult()
        } else Tracer.block {
            val ctx = RequestRouteAdapter(
                    4,
                    reportService
            )
            val result = fetchDalneRex(
                    planKey,
                    dalneRexReqBody,
                    ctx
            )
            // Any other value is an Int code: -1, -2 or an HTTP status.
            if (result is DalneRexResponse) {
                SuccessResult(result)
            } else {
                ErrorResult(result as Int)
            }
        }
    }
}
