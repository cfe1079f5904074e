package request

import progress.ProgressListener

/** A multipart upload ready for the queue; responseType 2 reads the reply as a JSON object. */
class UploadRequest(@JvmField val builder: RequestBuilder) {
    @JvmField
    var progressListener: ProgressListener? = null
    @JvmField
    var responseType: Int = 0
    @JvmField
    var responseListener: UploadResponseListener? = null
}
