package app.collections;

import java.util.Iterator;

/**
 * Walks a LinkedMap from start to expectedEnd, along next links in mode 0 and along prev links in
 * any other mode. The map reports each removal first, so a removed entry is skipped and the walk
 * still reaches the rest. Identity equality is kept, as the map holds its iterators weakly by key.
 */
public final class LinkedMapIterator implements Iterator, RemovalListener {
    public final int mode;
    public MapNode next;
    public MapNode expectedEnd;

    public LinkedMapIterator(MapNode start, MapNode expectedEnd, int mode) {
        this.next = start;
        this.expectedEnd = expectedEnd;
        this.mode = mode;
    }

    @Override
    public final boolean hasNext() {
        // Null once the end has been returned, or once the last entry left to walk was removed.
        return this.next != null;
    }

    @Override
    public final Object next() {
        // Moves on before returning, so removing the returned entry leaves next untouched.
        MapNode result = this.next;
        this.next = nextNode();
        return result;
    }

    @Override
    public final void onRemoval(MapNode entry) {
        // The removed entry was both the end and the next one, so the walk is over.
        if (this.expectedEnd == entry && entry == this.next) {
            this.next = null;
            this.expectedEnd = null;
        }
        if (this.expectedEnd == entry) {
            // The end moves one step back toward start: prev when walking forward, next when
            // walking backward.
            this.expectedEnd = this.mode == 0 ? entry.prev : entry.next;
        }
        if (this.next == entry) {
            // The entry's links are still intact here, so stepping past it works.
            this.next = nextNode();
        }
    }

    // Null once the end has been returned.
    private MapNode nextNode() {
        if (this.next == this.expectedEnd || this.expectedEnd == null) {
            return null;
        }
        return this.mode == 0 ? this.next.next : this.next.prev;
    }
}
