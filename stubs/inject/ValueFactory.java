// Stand-in for javax.inject's Provider, as a Dagger factory implements it.
package inject;

public interface ValueFactory {
    Object get();
}
