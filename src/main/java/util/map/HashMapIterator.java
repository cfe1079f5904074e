/*
 * Walks a MapBuilder's slots in index order and yields entries, keys or values depending on mode.
 * The shared MapIterator cursor skips removed slots and records the last slot for remove().
 */
package util.map;

import java.util.Iterator;
import java.util.NoSuchElementException;

import mapped.MappedMarker;

import runtime.Intrinsics;

public final class HashMapIterator extends MapIterator implements Iterator, MappedMarker {

    /**
     * Mode 0 yields MapEntry views, mode 1 yields keys, and any other value yields values.
     */
    public final int mode;

    public HashMapIterator(MapBuilder map, int mode) {
        super(map);
        this.mode = mode;
    }

    @Override
    public Object next() {

        // Each branch checks the bound, advances index past the slot, and records the slot in
        // lastReturned for remove. It then moves index to the next live slot so hasNext stays
        // exact. Example: hashes [5, -1, 7] with size 3 returns slot 0, skips slot 1, returns slot
        // 2, and then hasNext is false.
        switch (this.mode) {
            case 0: {
                int i = this.index;
                MapBuilder map = this.map;
                if (i >= map.size) {
                    throw new NoSuchElementException();
                }
                this.index = i + 1;

                this.lastReturned = i;
                // The entry is a live view of slot i, not a copy, so later changes to the map show
                // through it.
                MapEntry mapEntry = new MapEntry(map, i);
                skipRemovedSlots();
                return mapEntry;
            }
            case 1: {
                int i = this.index;
                MapBuilder map = this.map;
                if (i >= map.size) {
                    throw new NoSuchElementException();
                }
                this.index = i + 1;

                this.lastReturned = i;
                Object key = map.keys[i];
                skipRemovedSlots();
                return key;
            }
            default: {
                int i = this.index;
                MapBuilder map = this.map;
                if (i >= map.size) {
                    throw new NoSuchElementException();
                }
                this.index = i + 1;

                this.lastReturned = i;
                Object[] values = map.values;
                Intrinsics.checkNotNull(values);
                Object value = values[this.lastReturned];
                skipRemovedSlots();
                return value;
            }
        }
    }
}
