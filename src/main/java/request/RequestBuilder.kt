package request

import app.fileio.FileEntry

/** A multipart upload being put together: its URL, file parts and form fields by name. */
class RequestBuilder(@JvmField val url: String) {
    @JvmField
    val files = HashMap<String, ArrayList<FileEntry>>()
    @JvmField
    val params = HashMap<String, ArrayList<String>>()
    @JvmField
    var tag: String = ""
    @JvmField
    var priority: Int = 0
}
