/*
 * Resolves a font request into a TypefaceResult, which holds either a loaded Typeface or an
 * integer code, and owns the state the font pipeline shares. fetchTypeface checks a name-keyed
 * cache, fetches font info through VolleyHolder and folds the fetch status and per-font codes into
 * one code. Only when that code is 0 does it build the Typeface and cache it. CallbackAdapter
 * drains queued callbacks from pendingRequests while holding lock.
 */
package async;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import collections.BoundedCache;
import collections.LookupMap;
import common.FetchResult;
import app.net3.VolleyHolder;
import typeface.TypefaceFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final LookupMap pendingRequests;
    public static final BoundedCache typefaceCache;

    static {
        typefaceCache = new BoundedCache(16);
        final WorkerThreadFactory threadFactory = new WorkerThreadFactory();
        // With no core threads, at most one worker and an unbounded queue, tasks run one at a
        // time, and the worker exits after 10 000 ms idle.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new LookupMap();
    }

    public static TypefaceResult fetchTypeface(final String name, final Context context, final FontQuery query, final int timeout) {
        final BoundedCache typefaceCache = FontLoader.typefaceCache;
        final Typeface typeface = (Typeface)typefaceCache.get(name);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        FetchResult fetched;
        try {
            fetched = VolleyHolder.fetchFonts(context, query);
        }
        catch (PackageManager.NameNotFoundException ex) {
            return new TypefaceResult(-1);
        }
        final int status = fetched.statusCode;
        // -2 is kept only when status is 1; any other non-zero status gives -3.
        int code = -2;
        resolve: {
            if (status != 0) {
                if (status == 1) {
                    break resolve;
                }
                code = -3;
            }
            else {
                final FontInfo[] fonts = (FontInfo[])fetched.fonts;
                // A null or empty font list ends with code 1.
                if (fonts == null || fonts.length == 0) {
                    code = 1;
                    break resolve;
                }
                final int length = fonts.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        code = 0;
                        break resolve;
                    }
                    // The first non-zero per-font code decides: codes [0, 2] give 2, [0, -1] give
                    // -3, and all zeros leave 0 so loading goes ahead.
                    final int fontCode = fonts[i].resultCode;
                    if (fontCode != 0) {
                        if (fontCode < 0) {
                            break;
                        }
                        code = fontCode;
                        break resolve;
                    }
                    else {
                        ++i;
                    }
                }
                code = -3;
            }
        }
        if (code != 0) {
            return new TypefaceResult(code);
        }
        final Typeface loaded = TypefaceFactory.impl.createFromFonts(context, (FontInfo[])fetched.fonts, timeout);
        // A null Typeface from the factory is reported as -3 and nothing is cached.
        if (loaded != null) {
            typefaceCache.put(name, loaded);
            return new TypefaceResult(loaded);
        }
        return new TypefaceResult(-3);
    }
}
