// Stand-in for Dagger's InstanceFactory: the instance it provides.
package inject;

public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
