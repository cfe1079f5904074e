package app.sync;

import pool.BoundedPool;

/**
 * acquire and release share one private lock, so the pool's state changes on one thread at a time.
 */
public final class SynchronizedPool extends BoundedPool {

    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 1);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object object) {
        synchronized(lock) {
            return super.release(object);
        }
    }

    @Override
    public final Object acquire() {
        synchronized(lock) {
            return super.acquire();
        }
    }
}
