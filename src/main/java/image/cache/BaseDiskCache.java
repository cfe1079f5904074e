/*
 * Base for disk caches: keeps the storage it was given and one fixed size limit shared by every
 * subclass.
 */
package image.cache;

public abstract class BaseDiskCache {

    public final DiskStorage diskStorage;
    /**
     * 250 * 1024 * 1024 is 262,144,000, which fits in an int before being widened to long.
     */
    public final long maxSize = 250 * 1024 * 1024;

    public BaseDiskCache(DiskStorage diskStorage) {
        this.diskStorage = diskStorage;
    }
}
