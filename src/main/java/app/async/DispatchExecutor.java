package app.async;

import java.util.concurrent.Executor;

// Mode 0 hands work to the shared background pool; any other mode runs it on the calling thread.
public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 0:
                // Mode 0 resolves the shared runner on each call, so the first background dispatch
                // may create it and its four-thread pool.
                BackgroundRunner.getInstance().taskRunner.executor.execute(r);
                return;
            default:
                // Any nonzero mode runs the task synchronously before execute returns.
                r.run();
                return;
        }
    }
}
