/*
 * Queues multipart uploads and sends them on one background thread. send builds the multipart body
 * and posts it synchronously with OkHttp. The JSON reply or any failure is then posted back to the
 * main thread for the request's listener. One shared instance comes from getInstance.
 */
package requestqueue

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import request.UploadRequest

/**
 * Sends queued multipart uploads one at a time (OkHttp, POST): each file part under its name, each
 * form field, then hands the JSON reply or the failure to the request's listener on the main thread.
 */
class RequestQueue private constructor() {
    private val client = OkHttpClient()
    /**
     * A single thread runs the uploads one at a time, in the order push was called.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Listener callbacks are posted through this handler, so they run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun push(request: UploadRequest) {
        executor.execute { send(request) }
    }

    private fun send(request: UploadRequest) {
        val builder = request.builder
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Only file lengths are counted; form fields are left out. For example, files of 1000 and
        // 2500 bytes give total 3500.
        var total = 0L
        for ((name, entries) in builder.files) {
            for (entry in entries) {
                total += entry.file.length()
                // The part uses the file's own name as its filename, and every part is labelled
                // image/jpeg.
                body.addFormDataPart(name, entry.file.name, entry.file.asRequestBody("image/jpeg".toMediaType()))
            }
        }
        for ((name, values) in builder.params) {
            for (value in values) body.addFormDataPart(name, value)
        }
        val call = Request.Builder().url(builder.url).tag(builder.tag).post(body.build()).build()
        try {
            // use closes the response. Progress is reported once, after the reply arrives, as
            // (total, total).
            client.newCall(call).execute().use { response ->
                request.progressListener?.onProgress(total, total)
                // The body is read before the status is checked. A missing body gives an empty
                // string, and JSONObject of that throws, which ends in onError.
                val text = response.body?.string() ?: ""
                // A non-2xx status becomes an IOException that the catch below passes to onError,
                // for example "HTTP 404".
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val json = JSONObject(text)
                mainHandler.post { request.responseListener?.onResponse(json) }
            }
        } catch (e: Exception) {
            // Network errors, HTTP errors and JSON parse errors all reach the listener here, on
            // the main thread.
            mainHandler.post { request.responseListener?.onError(e) }
        }
    }

    companion object {
        private var instance: RequestQueue? = null

        /**
         * Synchronized, so concurrent first calls cannot create two queues.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): RequestQueue = instance ?: RequestQueue().also { instance = it }
    }
}
