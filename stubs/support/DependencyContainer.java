// Stand-in for Firebase components' ComponentContainer; nothing on it is called here.
package support;

public interface DependencyContainer {
}
