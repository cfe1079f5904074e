/*
 * Keeps a context and a directory name, which defaults to image_manager_disk_cache, and passes
 * both on with a given string when b is called.
 */
package image.cache;

import android.content.Context;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzamx;

public final class DiskStorage implements zzamx {
    public final Context context;

    public final String directoryName;

    public DiskStorage(Context context) {
        this.context = context;
        // Used when no directory name is supplied.
        this.directoryName = "image_manager_disk_cache";
    }

    public DiskStorage(Context context, String directoryName) {
        this.context = context;
        this.directoryName = directoryName;
    }

    @Override
    public final void b(String value) {
        zzbv.b();
        zzakk.u(this.context, this.directoryName, value);
    }
}
