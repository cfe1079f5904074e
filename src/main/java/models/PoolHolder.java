/*
 * A single shared instance owns an LruCache that holds at most 20 entries.
 */
package models;

import androidx.collection.LruCache;

public final class PoolHolder {
    public static final PoolHolder instance = new PoolHolder();
    public final LruCache cache;

    public PoolHolder() {
        this.cache = new LruCache(20);
    }
}
