package app.collect;

import app.coroutine.continuation.Continuation2;

/**
 * Single-method callback that takes a value and the caller's continuation.
 */
public interface SuspendResumer {
    Object resume(Object obj, Continuation2 continuation2);
}
