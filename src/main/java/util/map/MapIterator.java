/*
 * Shared cursor state for MapBuilder iterators. index scans the slots below map.size, skipping
 * those whose hash is negative, and lastReturned tracks the slot that remove() deletes.
 */
package util.map;

import runtime.Intrinsics;

public abstract class MapIterator {

    public int index;
    public final MapBuilder map;
    /**
     * -1 means no slot may be removed: before the first next() and after each remove().
     */
    public int lastReturned;

    public MapIterator(MapBuilder map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.lastReturned = -1;

        // Places index on the first live slot so hasNext is accurate before any call to next().
        skipRemovedSlots();
    }

    public final void skipRemovedSlots() {
        while (true) {
            int i = this.index;
            MapBuilder map = this.map;
            if (i >= map.size || map.hashes[i] >= 0) {
                return;
            }
            i++;
            this.index = i;
        }
    }

    public final boolean hasNext() {
        return this.index < this.map.size;
    }

    public final void remove() {
        if (!(this.lastReturned != -1)) {
            throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
        }
        MapBuilder map = this.map;
        map.checkIsMutable();
        map.removeAt(this.lastReturned);
        // Resetting lastReturned makes a second remove() without an intervening next() throw
        // IllegalStateException.
        this.lastReturned = -1;
    }

}
