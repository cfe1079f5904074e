/*
 * Pairs a reentrant lock with a plain mutable count that callers update themselves.
 */
package image.cache;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLock {

    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
