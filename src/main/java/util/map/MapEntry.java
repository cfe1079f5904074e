/*
 * Map.Entry view over one slot of a MapBuilder. It reads and writes the map's keys and values
 * arrays at a fixed index.
 */
package util.map;

import java.util.Map;

import mapped.MappedMarker;

import runtime.Intrinsics;

public final class MapEntry implements Map.Entry, MappedMarker {

    public final MapBuilder map;
    /**
     * The slot position is fixed at construction, so the entry reflects whatever that slot holds
     * later.
     */
    public final int index;

    @Override
    public Object getKey() {
        return map.keys[this.index];
    }

    @Override
    public Object getValue() {
        // Reading a value requires the values array to exist; it may still be null if no value has
        // been written yet.
        Object[] values = map.values;
        Intrinsics.checkNotNull(values);
        return values[this.index];
    }

    @Override
    public Object setValue(Object newValue) {
        MapBuilder map = this.map;
        map.checkIsMutable();
        Object[] values = map.values;
        if (values == null) {
            int capacity = map.keys.length;
            if (!(capacity >= 0)) {
                throw new IllegalArgumentException("capacity must be non-negative.".toString());
            }
            values = new Object[capacity];
            map.values = values;
        }
        int slot = this.index;
        Object previous = values[slot];
        values[slot] = newValue;
        return previous;
    }

    public MapEntry(MapBuilder map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any Map.Entry with an equal key and value, whatever its class. hashCode XORs
        // the key hash with the value hash, using 0 for null, which matches the Map.Entry
        // contract.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return (value != null ? value.hashCode() : 0) ^ hashCode;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }

}
