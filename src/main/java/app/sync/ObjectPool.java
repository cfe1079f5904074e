package app.sync;

/**
 * A pool of reusable objects.
 */
public interface ObjectPool {

    /**
     * Takes an object out of the pool; give it back through release.
     */
    Object acquire();

    boolean release(Object object);
}
