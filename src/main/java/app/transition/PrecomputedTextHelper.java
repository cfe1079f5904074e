package app.transition;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.collection.TransitionMap;

/**
 * Keeps one map per thread behind a weak reference, so the map can be collected once no caller
 * still holds it and is rebuilt on the next request.
 */
abstract public class PrecomputedTextHelper {
    public static final DefaultTransition lock;
    public static final ArrayList pending;
    public static final ThreadLocal threadCache;
    static {
        lock = new DefaultTransition();
        threadCache = new ThreadLocal<>();
        pending = new ArrayList<>();
    }
    // Returns this thread's map, creating it when missing or already collected.
    public static TransitionMap obtainCache() {
        ThreadLocal threadLocal = PrecomputedTextHelper.threadCache;
        Reference reference = (WeakReference) threadLocal.get();
        if (reference != null) {
            TransitionMap cache = (TransitionMap) reference.get();
            if (cache != null) {
                return cache;
            }
        }
        // Reached when this thread never had a map or its weak reference was cleared; the new
        // reference replaces the stale one.
        TransitionMap cache = new TransitionMap();
        threadLocal.set(new WeakReference(cache));
        return cache;
    }
}
