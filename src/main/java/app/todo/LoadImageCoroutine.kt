/*
 * Downloads an image from a path appended to a fixed host and waits for the result on the IO
 * dispatcher. A successful bitmap is stored in the shared Volley image cache under that full URL.
 */
package app.todo

import android.graphics.Bitmap
import android.graphics.Matrix
import app.net3.BitmapDownloader
import app.net3.VolleyHolder
import refs.ChildSearchAdapterHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun LoadImageCoroutine(url: String) {
    val resultRef = ChildSearchAdapterHolder()
    val matrix = Matrix()
    val requestRef = ChildSearchAdapterHolder()
    // the bitmap is downloaded on the IO dispatcher and awaited here
    val bitmap: Bitmap? = CoroutineScope(Dispatchers.IO)
            .async(block = BitmapDownloader(requestRef, "https://www.sample-host.example" + url, resultRef, null) as suspend CoroutineScope.() -> Bitmap?)
            .await()
    // A failed download gives null and is not cached. If the shared cache has not been created
    // yet, the safe call skips the store as well.
    if (bitmap != null) {
        VolleyHolder.imageCache?.put("https://www.sample-host.example" + url, bitmap)
    }
}
