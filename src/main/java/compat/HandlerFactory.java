package compat;

import android.os.Handler;
import android.os.Looper;

/**
 * Builds asynchronous handlers through the public factory of API 28 and later.
 */
public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
