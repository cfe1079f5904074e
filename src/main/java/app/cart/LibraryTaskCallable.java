// Library internals (Lottie's composition loading, play-services-ads tasks) that the shrinker
// merged into BackgroundCallable beside the cart writes; kinds 2 to 8 and the default case.
// It stays out of the build: it needs ads internals (zzagc, zzkb, zznk, zzxh ...), a field D of
// LottieAnimationView and app.lottie classes that no library version here has.
package app.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.q_2;
import com.google.android.gms.internal.ads.zzaga;
import com.google.android.gms.internal.ads.zzagb;
import com.google.android.gms.internal.ads.zzagc;
import com.google.android.gms.internal.ads.zzaiy;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zzni;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzxb;
import com.google.android.gms.internal.ads.zzxh;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

import app.lottie.LottieCompositionFactory;
import app.lottie.LottieResult;

/**
 * Kinds 2 and 3 load a Lottie composition, and 4 to 8 plus the default case are handled
 * directly in call().
 */
public final class LibraryTaskCallable implements Callable {
    /**
     * Picks the branch in call() and, for kinds 2 and 3, in loadComposition; what target and
     * argument must hold depends on it.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public LibraryTaskCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Puts the context in argument and the other object in target, the layout kinds 4, 6 and 7
     * read.
     */
    public LibraryTaskCallable(Context context, Object target, int kind) {
        this.kind = kind;
        this.argument = context;
        this.target = target;
    }

    /**
     * Always kind 5, with the zzaiy in argument and the context in target.
     */
    public LibraryTaskCallable(zzaiy zzaiyVar, Context context) {
        this.kind = 5;
        this.argument = zzaiyVar;
        this.target = context;
    }

    /**
     * Kind 2 loads a named asset for a LottieAnimationView; any other kind, which in call() means
     * 3, parses target as a JSON stream and passes argument as the second parameter.
     */
    public final LottieResult loadComposition() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 2: {
                LottieAnimationView view = (LottieAnimationView) target;
                boolean cacheByName = view.D;
                Context context = view.getContext();
                String name = (String) argument;
                LottieResult result;
                // When view.D is true the asset is loaded under "asset_" plus its name, so
                // "intro.json" becomes "asset_intro.json"; otherwise null is passed in that place.
                if (cacheByName) {
                    HashMap cache = LottieCompositionFactory.cache;
                    result = LottieCompositionFactory.fromAsset(context, name, "asset_" + name);
                } else {
                    result = LottieCompositionFactory.fromAsset(context, name, null);
                }
                return result;
            }
            default:
                InputStream inputStream = (InputStream) target;
                return LottieCompositionFactory.fromJsonInputStream(inputStream, (String) argument);
        }
    }

    @Override
    public final Object call() {
        // Kinds 2 and 3 share loadComposition, which branches on kind again.
        int i = this.kind;
        switch (i) {
            case 2:
                return loadComposition();
            case 3:
                return loadComposition();
            case 4: {
                zzagc owner = (zzagc) this.target;
                Context context = (Context) this.argument;
                // A cached entry for this context is reused only if it is still fresh and the o1
                // setting is true; otherwise a new zzagb is built from the context alone.
                q_2 cached = (q_2) owner.a.get(context);
                zzagb builder = null;
                if (cached != null) {
                    i7_2 expirySetting = zznk.p1;
                    // Fresh means p1's value plus cached.a is not earlier than the current time in
                    // milliseconds: with 1000 and 5000 the entry still counts at time 6000, but
                    // not at 6001.
                    long expiresAt = (Long) zzkb.d().a(expirySetting) + cached.a;
                    zzbv.g().getClass();
                    if (expiresAt >= System.currentTimeMillis()) {
                        i7_2 reuseSetting = zznk.o1;
                        if ((Boolean) zzkb.d().a(reuseSetting)) {
                            builder = new zzagb(context, cached.b);
                        }
                    }
                }
                if (builder == null) {
                    builder = new zzagb(context);
                }
                zzaga zzagaVar = builder.d();
                // Whichever builder was used, its result replaces the cache entry for this
                // context, so the next call sees the new entry.
                owner.a.put(context, new q_2(zzagaVar));
                return zzagaVar;
            }
            case 5:
                return (String) ((zzaiy) this.argument).b((Context) this.target, "getAppInstanceId");
            case 6: {
                Context context = (Context) this.argument;
                WebSettings webSettings = (WebSettings) this.target;
                // The app cache is set up only when the context has a cache directory; the
                // database and zoom settings are applied in every case, and this kind always
                // returns TRUE.
                if (context.getCacheDir() != null) {
                    webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
                    webSettings.setAppCacheMaxSize(0);
                    webSettings.setAppCacheEnabled(true);
                }
                webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 7: {
                Context servicesContext = (Context) this.argument;
                Object obj = this.target;
                // only a user agent read through the local context is written back
                boolean persist = true;
                SharedPreferences sharedPreferences;
                // A non-null argument context is read and never written; with a null one, the
                // target context's preferences are read and may be updated.
                if (servicesContext != null) {
                    zzakb.k("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = servicesContext.getSharedPreferences("admob_user_agent", 0);
                    persist = false;
                } else {
                    zzakb.k("Attempting to read user agent from local cache.");
                    sharedPreferences = ((Context) obj).getSharedPreferences("admob_user_agent", 0);
                }
                String string = sharedPreferences.getString("user_agent", "");
                // A stored empty or missing value falls back to the default WebView user agent for
                // the target context, and that value is saved only in the local case.
                if (TextUtils.isEmpty(string)) {
                    zzakb.k("Reading user agent from WebSettings");
                    string = WebSettings.getDefaultUserAgent((Context) obj);
                    if (persist) {
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        zzakb.k("Persisting user agent.");
                    }
                }
                return string;
            }
            case 8:
                return ((zzna) this.argument).f(((zzni) this.target).d);
            default: {
                Object lock = ((zzxh) this.target).i;
                // The lock is held only while j is read; if j is true the call returns null,
                // otherwise d runs outside the lock with the holder's f and g.
                synchronized (lock) {
                    if (((zzxh) this.target).j) {
                        return null;
                    }
                }
                zzxh holder = (zzxh) this.target;
                return ((zzxb) this.argument).d(holder.f, holder.g);
            }
        }
    }
}

