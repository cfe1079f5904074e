/*
 * Uploads the chosen practice image for a plan. The image is first compressed on the IO dispatcher
 * when it is larger than 3 MB. An upload URL is then built from the plan ids and a token, the file
 * and any URL params are attached, and the request is pushed onto the shared queue.
 * HideProgressParams, built from the fragment and the action, receives the response.
 */
package app.hideprogress

import compression.AsyncFetcher
import config.AppConfig
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.fileio.FileEntry
import app.obdetia.UploadIntentAction
import app.query.NoOpProgressListener
import request.RequestBuilder
import request.UploadRequest
import requestqueue.RequestQueue
import app.graphics.ServiceHub

class UploadYogaImageCoroutine(
    private val selectedImage: Ref.ObjectRef<File>,
    private val fragment: ObdeTiaImagesFragment,
    private val encPlanId: String,
    private val encPlanRelId: String,
    private val urlParams: HashMap<String, String>?,
    private val responseHandler: UploadIntentAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Images larger than 3 MB are compressed before upload
    if (selectedImage.element.length() / 1000000.0 > 3.0) {
        val context = fragment.requireContext()
        val oldFile = selectedImage.element
        // The ObjectRef is replaced in place, so the caller holding the same reference also sees
        // the compressed file.
        selectedImage.element = withContext(
            Dispatchers.IO,
            AsyncFetcher(CompressionPatch.INSTANCE, context, oldFile)
        )
    }
    val token = ServiceHub.getInstance().getToken()
    val url = StringBuilder(AppConfig.baseUrl).append("/Profile/UploadPracticImageAndProcess/")
        .append(encPlanId)
        .append("?encPlanrelId=")
        .append(encPlanRelId)
        .append("&tokenValidate=")
        .append(token)
        .toString()

    val requestBuilder = RequestBuilder(url)
    val fileEntry = FileEntry(selectedImage.element)
    val files = requestBuilder.files
    // Appends to any existing image list rather than replacing it.
    val fileList = files["image"] ?: ArrayList()
    fileList.add(fileEntry)
    files["image"] = fileList
    urlParams?.forEach { (key, value) ->
        val params = requestBuilder.params
        val paramList = params[key] ?: ArrayList()
        // Repeated values for a key are skipped, so each value appears once per key.
        if (!paramList.contains(value)) {
            paramList.add(value)
        }
        params[key] = paramList
    }
    requestBuilder.tag = "uploadYogaImage"
    requestBuilder.priority = 3
    val request = UploadRequest(requestBuilder).apply {
        progressListener = NoOpProgressListener(7)
        responseType = 2
        responseListener = HideProgressParams(fragment, responseHandler)
    }
    RequestQueue.getInstance().push(request)
}
}
