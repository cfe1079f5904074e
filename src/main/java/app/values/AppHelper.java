package app.values;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's helper: the shared instance and the arguments a pushed fragment gets. The library
 * roles R8 merged into it (Lottie, Room builder, Glide encoder, kotlin-reflect, gms-ads) are in
 * AppHelperMerged, which stays out of the build.
 */
public final class AppHelper {
    public int kind;
    public static volatile AppHelper sharedInstance;

    public AppHelper() {
        this(6);
    }

    public AppHelper(int kind) {
        this.kind = kind;
    }

    public AppHelper(int kind, int extra) {
        // only the known kinds are kept, every other value falls back to 2
        switch (kind) {
            case 3:
            case 4:
            case 5:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
            case 27:
            case 28:
                this.kind = kind;
                break;
            default:
                this.kind = 2;
                break;
        }
    }

    public AppHelper(int kind, Object obj) {
        this.kind = kind;
    }

    public static void initSharedInstance() {
        if (sharedInstance == null) {
            synchronized (AppHelper.class) {
                if (sharedInstance == null) {
                    sharedInstance = new AppHelper(0);
                }
            }
        }
    }

    public static void setFragmentArguments(Bundle arguments, androidx.fragment.app.r_2 fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        arguments.putInt("instance", 1);
        fragment.U(arguments);
    }
}
