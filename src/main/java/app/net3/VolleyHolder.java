package app.net3;

import cache.ImageCache;

import com.SOLVODOR.tile.domain.app.App;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The app's shared Volley request queue, bitmap cache and image loader. Callers create them on
 * first use; getImageLoader does that itself.
 */
public class VolleyHolder {
    public static RequestQueue requestQueue;
    public static ImageCache imageCache;
    public static ImageLoader imageLoader;

    public static ImageLoader getImageLoader() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(App.appContext);
        }
        if (imageLoader == null) {
            if (imageCache == null) {
                imageCache = new ImageCache();
            }
            imageLoader = new ImageLoader(requestQueue, imageCache);
        }
        return imageLoader;
    }
}
