/*
 * Keeps key-value nodes in a doubly linked chain from head to tail and finds them by a linear scan
 * with equals. Removal tells every iterator registered in the weak map about the node before
 * unlinking it. iterator() registers each iterator it hands out, so equals, hashCode and toString,
 * which all walk through iterator(), add entries as well. Because the keys are weak, iterators
 * drop out of the map once nothing else holds them.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {
    // Live iterators, told about every removed entry
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public MapNode head, tail;

    /**
     * Walks from head and returns the first node whose key equals obj, or null when none does; a
     * node with a null key would throw here.
     */
    public MapNode findEntry(Object obj) {
        MapNode entry = this.head;
        while (entry != null && !entry.key.equals(obj)) {
            entry = entry.next;
        }
        return entry;
    }


    /**
     * Returns the removed value, or null when the key is absent, so a stored null value looks the
     * same as a miss.
     */
    public Object remove(Object key) {
        MapNode entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        // Listeners are told while the node still has its prev and next links, before it is
        // spliced out.
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((RemovalListener) it.next()).onRemoval(entry);
            }
        }
        // With no previous node the removed one was the head, so head moves to its successor; in
        // the same way, tail moves back below.
        MapNode entry2 = entry.prev;
        if (entry2 != null) {
            entry2.next = entry.next;
        } else {
            this.head = entry.next;
        }
        MapNode entry3 = entry.next;
        if (entry3 != null) {
            entry3.prev = entry2;
        } else {
            this.tail = entry2;
        }
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap linkedMap = (LinkedMap) obj;
        if (this.size != linkedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        if (it.hasNext() || it2.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Sums the entry hashes and wraps on overflow; the sum ignores order, although equals
            // compares entries in order.
            i += entry.hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        LinkedMapIterator listIterator = new LinkedMapIterator(this.head, this.tail, 0);
        this.iterators.put(listIterator, Boolean.FALSE);
        return listIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
