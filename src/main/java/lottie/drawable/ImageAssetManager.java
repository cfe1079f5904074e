/*
 * Sets up where a Lottie drawable's image assets come from. It makes sure the image folder ends
 * with a slash and takes the context from the callback's view. When the callback is not a View, it
 * logs a warning and keeps a null context and an empty image map instead of the supplied one.
 */
package lottie.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public final class ImageAssetManager {

   public final Context context;
   public final Map directPortraitV2Upgrade;
   public final String folder;
   public static final Object sentinel = new Object();

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, Map images) {
        // Character 47 is '/'. 'images' becomes 'images/', while 'images/', an empty string or
        // null are kept as given.
        this.folder = !TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != 47?imagesFolder.concat("/"):imagesFolder;
        if(!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.directPortraitV2Upgrade = new HashMap();
            this.context = null;
        } else {
            this.context = ((View)callback).getContext();
            // The caller's map object itself is stored, so later changes to it show through here.
            this.directPortraitV2Upgrade = images;
        }

    }


}
