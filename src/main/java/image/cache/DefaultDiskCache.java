/*
 * Disk cache whose storage is built from the context with the default directory name.
 */
package image.cache;

import android.content.Context;

public final class DefaultDiskCache extends BaseDiskCache {
    public DefaultDiskCache(Context context) {
        super(new DiskStorage(context));
    }
}
