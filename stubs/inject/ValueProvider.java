// Stand-in for Firebase's injected Provider: hands out a value on request.
package inject;

public interface ValueProvider {
    Object get();
}
