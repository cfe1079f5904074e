/*
 * Common contract for the shape models: each builds Lottie Content for a given drawable and layer
 * when toContent is called.
 */
package app.animation.model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentModel {
    Content toContent(LottieDrawable drawable, BaseLayer layer);
}
