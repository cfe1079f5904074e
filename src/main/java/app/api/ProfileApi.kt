/*
 * Declares the Retrofit calls of the Profile endpoints, each a suspending POST whose result comes
 * wrapped in a Response so callers can read the HTTP status as well as the body.
 */
package app.api

import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponReqBody
import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponResponse
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResponse
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1ReqBody
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ProfileApi {
    /**
     * Sends neither a token header nor a body, unlike the two calls below.
     */
    @POST("Profile/LoadCitiesAsync")
    suspend fun loadCitiesAsync(): Response<LoadCitiesAsyncResponse>

    @POST("Profile/AddCoupon")
    suspend fun addCoupon(
        @Header("app-token") token: String,
        @Body body: AddCouponReqBody,
    ): Response<AddCouponResponse>

    /**
     * The caller supplies the app-token header and the step 1 request object as the body.
     */
    @POST("Profile/PrepareForBankTransactionStep1")
    suspend fun prepareForBankTransactionStep1(
        @Header("app-token") token: String,
        @Body body: PrepareForBankTransactionStep1ReqBody
    ): Response<PrepareForBankTransactionStep1Response>
}
