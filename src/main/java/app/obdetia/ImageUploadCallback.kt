/*
 * Implements UploadAction for one upload row. hideProgress only hides the row's progress bar.
 * loadImage also hides it, then shows the image at imageUrl through the loader kept in
 * VolleyHolder, building that loader and its cache on first use.
 */
package app.obdetia

import android.view.View
import app.net3.VolleyHolder
import cache.ImageCache
import upload.UploadAction
import com.SOLVODOR.tile.domain.app.App
import com.android.volley.RequestQueue
import com.google.android.gms.internal.ads.m1_2
import com.android.volley.toolbox.ImageLoader

class ImageUploadCallback(
    val holder: UploadBinding,
    val imageUrl: String
) : UploadAction {

    override fun hideProgress() {
        holder.binding.progressBar.setVisibility(View.INVISIBLE)
    }

    override fun loadImage() {
        holder.binding.progressBar.setVisibility(View.INVISIBLE)
        val imageView = holder.binding.imageView
        // Lazily create the shared request queue and image loader.
        if (VolleyHolder.requestQueue == null) {
            VolleyHolder.requestQueue = m1_2.v0(App.appContext)
        }
        val requestQueue = VolleyHolder.requestQueue as RequestQueue
        // The loader and its cache live in VolleyHolder, so they are shared with every other
        // caller that fills them the same way.
        if (VolleyHolder.imageLoader == null) {
            if (VolleyHolder.imageCache == null) {
                VolleyHolder.imageCache = ImageCache()
            }
            VolleyHolder.imageLoader = ImageLoader(requestQueue, VolleyHolder.imageCache)
        }
        imageView.setImageUrl(
                imageUrl
                , VolleyHolder.imageLoader
        )
    }
}
