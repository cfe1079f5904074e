package ea;

import java.util.LinkedHashMap;

import dagger.internal.DaggerCollections;

/**
 * dagger.internal.MapBuilder as AppComponent names it: l(key, value) puts, p is the map built.
 */
public final class i_2 {
    public final LinkedHashMap<Object, Object> p = DaggerCollections.newLinkedHashMapWithExpectedSize(48);

    public i_2 l(Object key, Object value) {
        p.put(key, value);
        return this;
    }
}
