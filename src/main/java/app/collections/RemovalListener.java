package app.collections;

/**
 * Told about an entry just before a LinkedMap unlinks it, while its links are still intact.
 */
public interface RemovalListener {
    /**
     * The entry's next and prev can still be followed here to step past it.
     */
    void onRemoval(MapNode entry);
}
