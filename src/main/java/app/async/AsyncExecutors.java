/*
 * Holds a four-thread fixed worker pool and builds Handlers for a given Looper that post
 * asynchronous messages. Before API 28 those Handlers are built by reflection, with a plain
 * Handler as fallback.
 */
package app.async;

import executors.ExecutorBase;

import support.WorkerThreadFactory;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncExecutors extends ExecutorBase {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    /**
     * DispatchExecutor mode 0 reaches this pool through the BackgroundRunner singleton. Its
     * threads come from WorkerThreadFactory.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());

    // Builds an asynchronous handler; before API 28 the hidden constructor is reached by reflection.
    public static Handler createHandler(Looper looper) {
        // API 28 and later offer the public createAsync factory, so no reflection is needed there.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            // The constructor's boolean set to true marks every message this handler posts as
            // asynchronous, so sync barriers do not hold them back.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException e) {
            // Each of the four reflection failures falls back to an ordinary Handler on the same
            // looper, whose messages are not asynchronous.
            return new Handler(looper);
        } catch (InstantiationException e2) {
            return new Handler(looper);
        } catch (NoSuchMethodException e3) {
            return new Handler(looper);
        } catch (InvocationTargetException e4) {
            return new Handler(looper);
        }
    }
}
