/*
 * Fetches a child-type response through a ProfileApi service that the factory builds, and checks
 * network connectivity before each call. loadChildType calls fetchChildTypeCode and wraps that
 * call with Tracer.start and Tracer.stop. It then maps a LoadChildTypeResponse to SuccessResult
 * and an Int code to ErrorResult.
 */
package childtype

import api.profile.ProfileApi
import app.api.adapter.LoginSuspendFunction
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadChildType.LoadChildTypeResponse
import java.io.IOException
import app.media.MediaToolkit
import app.net.retrofit.ApiServiceFactory
import app.network.ErrorResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import tracing.Tracer

class ChildTypeRepository(serviceGenerator: ApiServiceFactory) {
    private val service: ProfileApi = serviceGenerator.createService(ProfileApi::class.java)

    // Returns the response body on success, otherwise the HTTP code (-1: no network, -2: I/O failure).
    suspend fun fetchChildTypeCode(token: String, iLoginSuspendFuncton: LoginSuspendFunction): Any {
        return if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            -1
        } else {
            try {
                iLoginSuspendFuncton.invoke(token).let {
                    var object1: Any = it.code()
                    // A successful response with a null body still yields its HTTP code, so a 200
                    // with no body becomes ErrorResult(200) in loadChildType.
                    if (it.isSuccessful && it.body() != null) {
                        object1 = it.body()!!
                    }
                    return object1
                }
            } catch (e: IOException) {
                -2
            }
        }
    }

    suspend fun loadChildType(token: String): Result {
        if (!MediaToolkit.isNetworkConnected(App.appContext)) {
            return NoNetworkResult()
        }
        Tracer.start()
        val value = try {
            fetchChildTypeCode(token,
                LoginSuspendFunction(5, service))
        } catch (e: Throwable) {
            // Stops the trace before rethrowing, so exceptions other than IOException, which
            // already becomes -2, do not leave tracing running.
            Tracer.stop()
            throw e
        }

        // The Int codes (HTTP code, -1 or -2) become ErrorResult. The finally block stops the
        // trace on this path as well.
        return try {
            ( if (value is LoadChildTypeResponse) SuccessResult(value) else ErrorResult(value as Int) )
        } finally {
            Tracer.stop()
        }
    }
}
