package image.cache;

import engine.LoadCallback;

import keys.CacheKey;

import java.io.File;

/**
 * A cache that stores data on disk.
 */
public interface DiskCache {
    /**
     * @param key the key to use for file retrieval
     * @param writer an interface to handle the writing
     */
    public void write(CacheKey key, LoadCallback writer);

    /**
     * @param key the key to search for
     */
    public File get(CacheKey key);
}
