package models;

import cache.BoundedCache;

public final class PoolHolder {
    /**
     * One shared instance created at class load, with a cache built with a bound of 20.
     */
    public static final PoolHolder instance = new PoolHolder();
    public final BoundedCache cache;

    public PoolHolder() {
        this.cache = new BoundedCache(20);
    }
}
