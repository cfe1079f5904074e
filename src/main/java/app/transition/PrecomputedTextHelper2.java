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
     * The value 3 is ImageDecoder.ALLOCATOR_HARDWARE.
     */
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        // The built Params is discarded; only the build call runs.
        builder.build();
    }
    public static void checkSource(Object obj) {
        // Only the cast runs: a non-null argument of another type throws ClassCastException.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
