/*
 * Loads child reports through ProfileApi and wraps the outcome as a Result. fetchChildReportsSync
 * checks connectivity, then passes a lambda calling loadChildReports to fetchChildReports, which
 * returns a body or an Int code. The body becomes SuccessResult and any Int becomes ErrorResult.
 * Tracer.begin and Tracer.end bracket the request once the first connectivity check passes.
 */
package app.reports

import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsResponse

import java.io.IOException

import retrofit2.Response as r0_2

import app.network.SuccessResult
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result

import api.profile.ProfileApi

import app.net.retrofit.ApiServiceFactory
import tracing.Tracer
import app.media.MediaToolkit

class ChildReportsRepository(serviceGenerator: ApiServiceFactory) {

    @JvmField
    val service: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun fetchChildReportsSync(
        token: String?,
        childReportsReqBody: LoadChildReportsReqBody?
    ): Result {
        return if (!MediaToolkit.isNetworkConnected(App.instance)) {
            NoNetworkResult()
        } else {
            Tracer.begin()
            val result = try {
                // The lambda asserts the request body is non-null, so a null childReportsReqBody
                // throws NullPointerException here, which the catch below rethrows.
                val response =
                    fetchChildReports(token, childReportsReqBody) { t, b -> service.loadChildReports(t, b!!) }

                when (response) {
                    is LoadChildReportsResponse -> {
                        SuccessResult(response as Any)
                    }

                    else -> {
                        // Any non-body value is an Int: -1 if connectivity dropped after the first
                        // check, -2 on IOException, or the HTTP code, including a successful code
                        // whose body was null.
                        ErrorResult(response as Int)
                    }
                }
            } catch (e: Throwable) {
                // Ends the trace before rethrowing so that begin and end stay paired when the call
                // throws.
                Tracer.end()
                throw e
            }
            Tracer.end()
            result
        }
    }

    // Returns the response body on success, otherwise the HTTP status code,
    // -1 without a network connection or -2 on an I/O error.
    suspend fun fetchChildReports(
        s: String?,
        body: LoadChildReportsReqBody?,
        call: suspend (String?, LoadChildReportsReqBody?) -> r0_2<LoadChildReportsResponse>
    ): Any {
        return if (!MediaToolkit.isNetworkConnected(App.instance)) {
            -1
        } else {
            try {
                val response = call(s, body)
                val code = response.code()
                val successful = response.isSuccessful
                val result = if (successful) response.body() else null
                result ?: code
            } catch (e: IOException) {
                -2
            }
        }
    }
}
