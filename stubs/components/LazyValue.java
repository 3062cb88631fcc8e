// Stand-in for Firebase components' Lazy: the provider runs once, on the first get, and its value is
// kept from then on.
package components;

import inject.ValueProvider;

public final class LazyValue {
    private ValueProvider provider;
    private volatile Object value;

    public LazyValue(ValueProvider provider) {
        this.provider = provider;
    }

    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return value;
    }
}
