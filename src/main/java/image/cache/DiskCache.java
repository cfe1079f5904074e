package image.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

/**
 * A cache that stores data on disk.
 */
public interface DiskCache {
    /**
     * @param key the key to use for file retrieval
     * @param writer an interface to handle the writing
     */
    public void write(Key key, Writer writer);

    /**
     * @param key the key to search for
     */
    public File get(Key key);
}
