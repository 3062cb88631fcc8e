// Stand-in for Firebase components' ComponentFactory: builds a component's instance from a container.
package components;

import support.DependencyContainer;

public interface InstanceFactory {
    Object getExecutor(DependencyContainer container);
}
