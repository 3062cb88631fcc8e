/*
 * Keeps one process-wide BackgroundRunner whose AsyncExecutors pool backs the static mode-0
 * DispatchExecutor. Work handed to that executor reaches the pool through getInstance().
 */
package app.async;

import executors.ExecutorBase;

public final class BackgroundRunner extends ExecutorBase {
    /**
     * It is volatile so that a thread seeing a non-null value through the unlocked first check
     * also sees a fully built object.
     */
    public static volatile BackgroundRunner instance;
    /**
     * With mode 0, each execute call submits to the singleton's taskRunner pool.
     */
    public static final DispatchExecutor backgroundExecutor = new DispatchExecutor(0);

    public final AsyncExecutors taskRunner = new AsyncExecutors();

    // Lazily creates the shared instance with double-checked locking.
    public static BackgroundRunner getInstance() {
        BackgroundRunner result;
        BackgroundRunner result2 = instance;
        if (result2 != null) {
            return result2;
        }
        synchronized (BackgroundRunner.class) {
            // The value is read again under the lock so that two threads racing past the first
            // check still create only one instance.
            BackgroundRunner result3 = instance;
            if (result3 == null) {
                result = new BackgroundRunner();
                instance = result;
            } else {
                result = result3;
            }
        }
        return result;
    }
}
