/*
 * Serializes pool access: acquire and release run the androidx SimplePool logic while holding a
 * private lock, so concurrent callers cannot interleave on the pool's internal array. release
 * returns false once maxPoolSize objects are held.
 */
package app.sync;

import androidx.core.util.Pools;

public final class SynchronizedPool extends Pools.SimplePool {

    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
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
