/*
 * Suspend block that fetches an image over a URL connection and decodes it into a Bitmap, storing
 * both the URL and the result in holders supplied by the caller. b copies the block with a fresh
 * continuation, h runs that copy at once with Unit, and l does all the work in one pass without
 * suspending, returning the decoded bitmap.
 */
package app.net3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import refs.ChildSearchAdapterHolder;

import java.net.URL;

import kotlin.Unit;

import functions.SuspendFunction2;
import java.io.InputStream;

import runtime.Intrinsics;

import lambdas.SuspendLambda;

public final class BitmapDownloader extends SuspendLambda implements SuspendFunction2 {
    public final ChildSearchAdapterHolder address;
    public final String addressImg;
    /**
     * Receives the decoded image, which is null when BitmapFactory cannot decode the stream.
     */
    public final ChildSearchAdapterHolder bitmap;

    public BitmapDownloader(ChildSearchAdapterHolder url, String str, ChildSearchAdapterHolder bitmap, Continuation continuation) {
        super(continuation);
        this.address = url;
        this.addressImg = str;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        return new BitmapDownloader(
                this.address, this.addressImg, this.bitmap, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((BitmapDownloader) b((CoroutineScope) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        try {
            Intrinsics.D(obj);
            this.address.value = new URL(this.addressImg);
            Bitmap image;
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream in = ((URL) this.address.value).openConnection().getInputStream()) {
                image = BitmapFactory.decodeStream(in);
            }
            this.bitmap.value = image;
            return this.bitmap.value;
        } catch (Throwable thrown) {
            // Failures such as MalformedURLException or IOException leave through rethrow
            // unchanged, so the caller sees the original exception type even though l declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
