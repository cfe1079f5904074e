package app.collect;

import app.coroutine.continuation.Continuation2;

/**
 * Single-method hook. SuspendContinuation calls it with a null resumer when it resumes.
 */
public interface SuspendInvoker {
    Object intercept(SuspendResumer suspendResumer, Continuation2 continuation2);
}
