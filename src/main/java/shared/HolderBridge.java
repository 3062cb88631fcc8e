package shared;

// Keeps the screen that a listener acts for.
public class HolderBridge {
    public final Object owner;

    public HolderBridge(Object owner) {
        // Stored untyped; each subclass decides what it expects the owner to be.
        this.owner = owner;
    }
}
