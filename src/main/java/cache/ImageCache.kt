package cache

import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.toolbox.ImageLoader

/** The in-memory bitmap cache behind the app's Volley ImageLoader (up to 64 images). */
class ImageCache : LruCache<String, Bitmap>(64), ImageLoader.ImageCache {
    override fun getBitmap(url: String): Bitmap? = get(url)

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }
}
