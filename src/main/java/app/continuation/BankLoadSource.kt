/*
 * Loads the bank list through ProfileApi on request route 1 and turns the outcome into a Result.
 * The connectivity check comes first. The call then runs between Tracer.begin and Tracer.end, and
 * the response becomes a SuccessResult or an ErrorResult.
 */
package app.continuation

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexReqBody
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexResponse
import java.io.IOException
import retrofit2.Response
import tracing.Tracer

/** The banks the payment can go through: POST Profile/TelteRex (request route 1). */
class BankLoadSource(serviceGenerator: ApiServiceFactory) {
    private val api = serviceGenerator.createService(ProfileApi::class.java)

    /** SuccessResult(TelteRexResponse), or ErrorResult with the HTTP status or -2 on an I/O error. */
    suspend fun telteRex(token: String, body: TelteRexReqBody): Result {
        // Returning here, before Tracer.begin, means an offline call never reaches the Tracer.end
        // in finally.
        if (!MediaToolkit.isNetworkConnected(App.appContext)) return NoNetworkResult()
        Tracer.begin()
        try {
            @Suppress("UNCHECKED_CAST")
            val response = RequestRouteAdapter(1, api).suspendingInvoke(token, body) as Response<TelteRexResponse>
            // A successful response with no body falls through to the error branch, so a 204 reply
            // yields ErrorResult(204).
            val data = if (response.isSuccessful) response.body() else null
            return if (data != null) SuccessResult(data) else ErrorResult(response.code())
        } catch (e: IOException) {
            return ErrorResult(-2)
        } finally {
            // This runs on every exit, including exceptions other than IOException, which
            // propagate to the caller.
            Tracer.end()
        }
    }
}
