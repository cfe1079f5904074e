/*
 * Loads a financial report through the profile API and wraps the outcome in a Result.
 * loadFinReport checks connectivity, opens a trace span and passes the API's loadFinReport method
 * to getService. It then sorts the untyped answer: a LoadFinReportResponse becomes SuccessResult,
 * and any other value is cast to Int and wrapped in ErrorResult.
 */
package app.async

import api.profile.ProfileApi
import app.net.retrofit.ApiServiceFactory
import app.media.MediaToolkit.Companion.isNetworkConnected as isNetworkAvailable
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.LoadFinReportReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.LoadFinReportResponse
import java.io.IOException
import retrofit2.Response

class FinReportRepository(serviceGenerator: ApiServiceFactory) {

    val api: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    /**
     * Returns the response body on success, otherwise the HTTP code,
     * -1 without network or -2 on an I/O failure.
     */
    suspend fun getService(
        authToken: String,
        loadFinReportReqBody: LoadFinReportReqBody,
        call: suspend (String, LoadFinReportReqBody) -> Response<LoadFinReportResponse>
    ): Any {
        // Connectivity is checked here as well, so a caller that uses getService directly also
        // gets -1 when offline.
        if (!isNetworkAvailable(App.appContext)) return -1
        return try {
            val response = call(authToken, loadFinReportReqBody)
            val code = response.code()
            // A successful status with a null body falls through to the code, so 200 with no body
            // returns 200, which loadFinReport reports as ErrorResult(200).
            val body = if (response.isSuccessful) response.body() else null
            body ?: code
        } catch (e: IOException) {
            -2
        }
    }

    suspend fun loadFinReport(authToken: String, loadFinReportReqBody: LoadFinReportReqBody): Result {
        // Returns before Tracer.begin, so an offline call opens no trace span.
        if (!isNetworkAvailable(App.appContext)) return NoNetworkResult()
        Tracer.begin()
        try {
            val mGetService1 = getService(authToken, loadFinReportReqBody, api::loadFinReport)
            return if (mGetService1 is LoadFinReportResponse) SuccessResult(mGetService1) else ErrorResult(mGetService1 as Int)
        } finally {
            // Sits in finally so the span is closed even when getService throws an exception other
            // than IOException.
            Tracer.end()
        }
    }
}
