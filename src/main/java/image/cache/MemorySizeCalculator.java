/*
 * Captures the activity manager, a CacheHelper built from the display metrics, and a multiplier
 * that starts at 4 before API 26 (O) and at 1 from API 26 on. On API 26 and later, a low-RAM
 * device forces the multiplier to 0. All of this is set once in the constructor.
 */
package image.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.net.CacheHelper;

/**
 * Keeps the activity manager and the display metrics, and drops the multiplier to zero on
 * low-RAM devices.
 */
public final class MemorySizeCalculator {

    public static final int defaultMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public final CacheHelper memoryCache;
    public float multiplier = defaultMultiplier;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        memoryCache = new CacheHelper(9, context.getResources().getDisplayMetrics());
        // isLowRamDevice is only checked from O onward, so low-RAM devices on older releases keep
        // the default multiplier of 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            multiplier = 0;
        }
    }


}
