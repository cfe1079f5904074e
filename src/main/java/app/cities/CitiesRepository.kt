/*
 * Loads the city list through the profile API and wraps the outcome in a Result. loadCities
 * returns NoNetworkResult when offline; otherwise fetchCities calls the service and folds failures
 * into integer codes. A body becomes SuccessResult and a code becomes ErrorResult, with the whole
 * fetch traced between Tracer.start and Tracer.end.
 */
package app.cities

import app.api.ProfileApi
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResponse
import java.io.IOException
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer

class CitiesRepository(serviceGenerator: ApiServiceFactory) {

    private val api: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    suspend fun loadCities(): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return NoNetworkResult()
        }
        Tracer.start()
        return try {
            // fetchCities returns either the body or an Int, so the else branch casts; an HTTP
            // 404, for example, yields ErrorResult(404).
            when (val result = fetchCities(DispatchingFunction(0, api))) {
                is LoadCitiesAsyncResponse -> SuccessResult(result)
                else -> ErrorResult(result as Int)
            }
        } finally {
            // Runs even when fetchCities throws a non-I/O exception, so the trace is always ended.
            Tracer.end()
        }
    }

    // Returns the response body, or the HTTP code, -1 when offline, -2 on an I/O failure
    private suspend fun fetchCities(invoker: DispatchingFunction): Any {
        return if (MediaToolkit.isNetworkConnected(App.appContext)) {
            try {
                val response = invoker.invoke()
                val code = response.raw().code
                // A successful response with a null body falls back to its HTTP code and so
                // becomes an ErrorResult.
                if (response.isSuccessful) response.body() ?: code else code
            } catch (ex: IOException) {
                -2
            }
        } else -1
    }
}
