/*
 * Builds LinkedMap instances by linking MapNode objects by hand. Checks lookup, removal, toString,
 * equality and hashCode. Also checks how an iterator behaves when entries are removed during
 * iteration.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Iterator;

import org.junit.Test;

public class LinkedMapTest {
    // Links the entries in order through the public fields, as a caller holding the nodes does.
    private static LinkedMap mapOf(Object... keysAndValues) {
        LinkedMap map = new LinkedMap();
        // Arguments are read as key, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            MapNode node = new MapNode(keysAndValues[i], keysAndValues[i + 1]);
            // An empty map has a null tail, so the first node becomes the head and has no prev.
            if (map.tail == null) {
                map.head = node;
            } else {
                map.tail.next = node;
                node.prev = map.tail;
            }
            map.tail = node;
            // size is kept by hand, because these nodes never go through a map method that would
            // count them.
            map.size++;
        }
        return map;
    }

    @Test
    public void entriesAreFoundRemovedComparedHashedAndPrinted() {
        LinkedMap map = mapOf("a", 1, "b", 2, "c", 3);
        assertEquals(2, map.findEntry("b").value);
        assertNull(map.findEntry("z"));
        // Entries print in link order, not in key or hash order.
        assertEquals("[a=1, b=2, c=3]", map.toString());
        assertEquals(mapOf("a", 1, "b", 2, "c", 3), map);
        assertEquals(mapOf("a", 1, "b", 2, "c", 3).hashCode(), map.hashCode());
        // Same key with a different value gives a different hash, so values take part in hashCode.
        assertNotEquals(mapOf("a", 1).hashCode(), mapOf("a", 2).hashCode());
        // The same three entries linked in another order are not equal, so equality compares
        // order.
        assertNotEquals(mapOf("b", 2, "a", 1, "c", 3), map);
        assertEquals(2, map.remove("b"));
        // Removing a key that is already gone returns null and leaves size at 2.
        assertNull(map.remove("b"));
        assertEquals(2, map.size);
        assertEquals("[a=1, c=3]", map.toString());
    }

    @Test
    public void iteratorSkipsRemovedEntriesAndReachesTheRest() {
        LinkedMap map = mapOf("a", 1, "b", 2, "c", 3, "d", 4);
        Iterator it = map.iterator();
        assertEquals("a=1", it.next().toString());
        // The iterator has already returned a. Removing b and d now must not stop it from reaching
        // c, and after c it must end.
        map.remove("b");
        map.remove("d");
        assertEquals("c=3", it.next().toString());
        assertFalse(it.hasNext());

        LinkedMap pair = mapOf("a", 1, "b", 2);
        Iterator untouched = pair.iterator();
        pair.remove("a");
        pair.remove("b");
        // An iterator made before any next() call sees nothing once every entry is removed.
        assertFalse(untouched.hasNext());
        assertNull(pair.head);
        assertNull(pair.tail);
        assertEquals("[]", pair.toString());
        // After both removals head and tail are null, and the map equals a freshly made one.
        assertEquals(new LinkedMap(), pair);
    }
}
