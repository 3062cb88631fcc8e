package app.collections;

import java.util.Map;

/**
 * One entry of a LinkedMap, linked to its neighbours in insertion order. Its value is fixed.
 */
public final class MapNode implements Map.Entry {
    public final Object key;
    public final Object value;
    /**
     * Set by the owning map, not by this class.
     */
    public MapNode next, prev;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        // Always throws, because the value is final and is part of equals and hashCode.
        throw new UnsupportedOperationException("An entry's value is fixed");
    }

    // Entries are equal when both key and value are; the links are not compared.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MapNode)) {
            return false;
        }
        MapNode other = (MapNode) obj;
        // Key and value must not be null, or this throws NullPointerException.
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, and the same as the Map.Entry hashCode for a non-null key and
        // value.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
