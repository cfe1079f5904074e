/*
 * Adds a coupon through the profile API and turns the outcome into a Result. addCouponResult
 * checks connectivity, then passes the profile service's addCoupon to addCoupon as the request
 * function. addCoupon returns either the response body or an Int code, which is mapped to
 * SuccessResult or ErrorResult. Tracer.begin and Tracer.end bracket the request.
 */
package app.api.adapter

import app.api.ProfileApi
import app.net.retrofit.ApiServiceFactory
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponReqBody
import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponResponse
import app.media.MediaToolkit as NetworkState
import java.io.IOException
import retrofit2.Response as ApiResponse
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer

class AddCouponRepository(serviceGenerator: ApiServiceFactory) {
    val profileService: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun addCoupon(
        id: String,
        body: AddCouponReqBody,
        c: suspend (String, AddCouponReqBody) -> ApiResponse<AddCouponResponse>
    ): Any {
        if (!NetworkState.isNetworkConnected(App.appContext)) {
            // -1 means the device is offline.
            return -1
        }
        try {
            val response: ApiResponse<AddCouponResponse> = c(id, body)
            val code: Int = response.raw().code
            val data = if (response.isSuccessful) response.body() else null
            // A successful response with a null body falls back to its HTTP code, so a 200 with no
            // body becomes ErrorResult(200).
            return data ?: code
        } catch (ioException: IOException) {
            // -2 marks an I/O failure; any other exception propagates.
            return -2
        }
    }

    suspend fun addCouponResult(id: String, body: AddCouponReqBody): Result {
        if (!NetworkState.isNetworkConnected(App.appContext)) {
            return NoNetworkResult()
        }

        Tracer.begin()
        try {
            val result = addCoupon(id, body, profileService::addCoupon)

            return when (result) {
                is AddCouponResponse -> SuccessResult(result)
                else -> ErrorResult(result as Int)
            }
        } finally {
            // Runs even when addCoupon throws, so every begin is paired with an end.
            Tracer.end()
        }
    }
}
