// Stand-in for Firebase's direct executor: each task runs on the calling thread before execute returns.
package concurrency;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
