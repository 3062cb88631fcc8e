// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (not served here): wraps an
// invocation handler in a proxy of the given boundary interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    public static <T> T cast(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, handler));
    }
}
