/*
 * Gives a map sized for an expected number of entries through Dagger's LinkedHashMap factory, so
 * iteration follows insertion order.
 */
package util;

import java.util.Map;

import dagger.internal.DaggerCollections;

/**
 * dagger.internal.DaggerCollections as InjectorComponent names it.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <K, V> Map<K, V> createMapWithCapacity(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
