/*
 * Sends the step-one bank-transaction request through a RequestRouteAdapter over the ProfileApi
 * service and wraps the outcome as a Result. prepareForBankTransaction checks connectivity,
 * brackets the call with Tracer.begin and end, and calls requestWithRetry, which returns either
 * the response body or an Int code. The response body becomes SuccessResult and any Int becomes
 * ErrorResult.
 */
package bank

import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1ReqBody
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1Response
import java.io.IOException
import app.net.retrofit.ApiServiceFactory
import app.media.MediaToolkit
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import app.api.ProfileApi
import retrofit2.Response
import app.api.adapter.RequestRouteAdapter

class BankTransactionApi(serviceGenerator: ApiServiceFactory) {

    val service: ProfileApi =
        serviceGenerator.createService(ProfileApi::class.java)

    suspend fun requestWithRetry(
        token: String,
        request: PrepareForBankTransactionStep1ReqBody,
        adapter: RequestRouteAdapter
    ): Any {
        // -1 marks no connectivity and -2 an IOException, which keeps both apart from HTTP status
        // codes.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return -1
        return try {
            val res = adapter.suspendingInvoke(token, request) as Response<PrepareForBankTransactionStep1Response>
            when {
                // A successful reply with a null body yields its status, so an empty 204 is
                // reported as ErrorResult(204).
                res.isSuccessful -> res.body() ?: res.code()
                else -> res.code()
            }
        } catch (e: IOException) {
            -2
        }
    }

    suspend fun prepareForBankTransaction(
        token: String,
        request: PrepareForBankTransactionStep1ReqBody
    ): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        Tracer.begin()
        try {
            val adapter = RequestRouteAdapter(2, service)
            val res = requestWithRetry(token, request, adapter)
            return when (res) {
                is PrepareForBankTransactionStep1Response -> SuccessResult(res)
                else -> ErrorResult(res as Int)
            }
        } finally {
            // This runs even when the request or the Int cast throws, so begin is always paired
            // with end in this method.
            Tracer.end()
        }
    }

}
