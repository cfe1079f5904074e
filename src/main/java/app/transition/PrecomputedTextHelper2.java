/*
 * Static wrappers over platform calls. They create a PrecomputedText params builder from a
 * TextPaint, build params, switch an ImageDecoder to software allocation, and cast an object to
 * ImageDecoder.Source.
 */
package app.transition;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextHelper2 {
    public static void doNothing() {
    }
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint original) {
        return new PrecomputedText.Params.Builder(original);
    }
    /**
     * Uses ImageDecoder.ALLOCATOR_SOFTWARE.
     */
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
    public static void checkSource(Object obj) {
        // The cast throws ClassCastException when obj is not an ImageDecoder.Source.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
