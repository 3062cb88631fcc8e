// Stand-in for Firebase components' Deferred.DeferredHandler: told once a deferred value is available.
package inject;

public interface ProviderHandler {
    void onComplete(ValueProvider provider);
}
