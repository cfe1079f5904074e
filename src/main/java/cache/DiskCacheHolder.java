/*
 * getCache builds the cache once with double-checked locking on the volatile field, so later calls
 * skip the lock. Only a BaseDiskCache argument enables the file path; the no-argument constructor
 * stores a set instead, so that holder always ends up with MemoryCache(8).
 */
package cache;

import image.cache.BaseDiskCache;
import image.cache.DiskCache;
import image.cache.DiskStorage;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

import filecache.FileCache;
import memorycache.MemoryCache;

/**
 * Lazily creates the cache: a file cache in the configured cache directory when
 * that directory is usable, otherwise an in-memory one.
 */
public final class DiskCacheHolder {
    public final Object params;
    public volatile Object cache;

    public DiskCacheHolder(BaseDiskCache factory) {
        params = factory;
    }

    public DiskCacheHolder() {
        params = new CopyOnWriteArraySet<>();
    }

    public final DiskCache getCache() {
        if (cache == null) {
            synchronized (this) {
                if (cache == null && params instanceof BaseDiskCache) {
                    final BaseDiskCache factory = (BaseDiskCache) params;
                    DiskStorage diskStorage = factory.diskStorage;
                    File dir = diskStorage.context.getCacheDir();
                    // Without a directory name the cache directory itself is used; with one, a
                    // subdirectory of that name is used.
                    if (dir != null && diskStorage.directoryName != null) {
                        dir = new File(dir, diskStorage.directoryName);
                    }
                    if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
                        cache = new FileCache(dir, factory.maxSize);
                    } else {
                        // A directory that neither exists nor can be created leaves cache null, so
                        // the memory fallback below takes over.
                        cache = null;
                    }
                }
                if (cache == null) {
                    cache = new MemoryCache(8);
                }
            }
        }
        return (DiskCache) cache;
    }
}
