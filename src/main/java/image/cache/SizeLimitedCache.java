/*
 * An LRU cache that plays one of two roles, fixed by its constructor through kind. Kind 0 holds
 * engine resources sized by their own getSize and, once owner is set to an engine, recycles them
 * on eviction. Kind 1 counts each entry as 1 under a limit of 500 and returns evicted keys to the
 * PooledEntry pool. trimMemory shrinks either kind according to the level it is given.
 */
package image.cache;

import engine.Engine;
import engine.Resource;

import lru.LruCache;

import pooling.PooledEntry;

import push.notify.PushPreferenceStore;

public final class SizeLimitedCache extends LruCache {

    /**
     * 0 from the memory constructor and 1 from the store constructor; getSize and onItemEvicted
     * both branch on it.
     */
    public final int kind;

    /**
     * The memory constructor leaves this null, so a kind 0 cache recycles nothing on eviction
     * until an Engine is assigned here.
     */
    public Object owner;

    public SizeLimitedCache(long memory) {
        super(memory);
        this.kind = 0;
    }


    @Override
    public final int getSize(Object item) {
        switch(this.kind) {
            case 0:
                Resource resource = (Resource)item;
                int fallback = 1;
                // A null resource is counted as size 1.
                return resource != null?resource.getSize():fallback;
            default:
                // Every kind 1 entry weighs 1, so that cache's limit counts entries.
                return 1;
        }
    }

    public SizeLimitedCache(PushPreferenceStore store) {
        super(500L);
        this.kind = 1;
        this.owner = store;
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) value;
                RemovalListener listener = (RemovalListener) this.owner;
                // Recycling is skipped when no owner is set or the evicted value is null.
                if (listener != null && resource != null) {
                    Engine engine = (Engine) listener;
                    engine.resourceRecycler.recycle(resource, true);
                }
                return;
            default:
                PooledEntry entry = (PooledEntry) key;
                // The pool is shared, so the offer happens under the pool's own lock.
                synchronized (PooledEntry.pool) {
                    PooledEntry.pool.offer(entry);
                    return;
                }
        }

    }

    /**
     * A level of 40 or more empties the cache. Levels 15 and 20 to 39 cut it to half the current
     * maximum, for example from 1000 to 500. Any other level, such as 10 or 17, changes nothing.
     */
    public final void trimMemory(int level) {
        if(level >= 40) {
            trimToSize(0L);
        } else {
            if(level >= 20 || level == 15) {
                long currentMax;
                // maxSize is read under this cache's monitor, and trimToSize runs after the
                // monitor is released.
                synchronized(this) {
                    currentMax = this.maxSize;
                }
                trimToSize(currentMax / 2L);
            }

        }
    }
}
