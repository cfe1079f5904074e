/*
 * Keeps static shared objects: an AutoTransition, a pending list, and a per-thread ArrayMap held
 * only through a WeakReference, so the garbage collector may reclaim it. obtainCache returns the
 * calling thread's map and rebuilds it when no map has been made yet or the old one was collected.
 */
package app.transition;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import androidx.collection.ArrayMap;
import androidx.transition.AutoTransition;

abstract public class PrecomputedTextHelper {
    public static final AutoTransition lock;
    public static final ArrayList pending;
    public static final ThreadLocal threadCache;
    static {
        lock = new AutoTransition();
        threadCache = new ThreadLocal<>();
        pending = new ArrayList<>();
    }
    // Returns this thread's map, creating it when missing or already collected.
    public static ArrayMap obtainCache() {
        ThreadLocal threadLocal = PrecomputedTextHelper.threadCache;
        Reference reference = (WeakReference) threadLocal.get();
        if (reference != null) {
            ArrayMap cache = (ArrayMap) reference.get();
            if (cache != null) {
                return cache;
            }
        }
        ArrayMap cache = new ArrayMap();
        // A new WeakReference replaces the cleared one, so the next call on this thread finds this
        // map for as long as something else keeps it reachable.
        threadLocal.set(new WeakReference(cache));
        return cache;
    }
}
