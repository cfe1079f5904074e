package app.download

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Downloads a file (the plan's music) into the app's cache once: [getFile] is where it lies, under
 * [fileName]; unless [forceDownload] is set, a file already cached under [cacheKey] is kept.
 */
class FileDownloader(private val context: Context) {
    var cacheKey: String = ""
    var fileName: String = ""
    var forceDownload: Boolean = false

    fun getFile(): File = File(File(context.cacheDir, "downloads"), (fileName.ifEmpty { cacheKey }).replace('/', '_'))

    /** Fetches [url] into [getFile] on a background thread. */
    fun download(url: String) {
        val target = getFile()
        if (target.exists() && !forceDownload) return
        Thread {
            try {
                target.parentFile?.mkdirs()
                val part = File(target.path + ".part")
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(target)
            } catch (e: IOException) {
                Log.w("FileDownloader", "download failed: $url", e)
            }
        }.start()
    }
}
