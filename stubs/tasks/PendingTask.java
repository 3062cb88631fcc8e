// Stand-in for the GMS Tasks Task and its Tasks.forResult / Tasks.whenAll: a result that arrives
// once; listeners added before it arrives run when it does, later ones run at once.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PendingTask {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.complete(result);
        return task;
    }

    // Completes (with null) once every given task has completed.
    public static PendingTask whenAll(List tasks) {
        PendingTask all = new PendingTask();
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) {
            all.complete(null);
        }
        for (Object task : tasks) {
            ((PendingTask) task).addOnCompleteListener(() -> {
                if (remaining.decrementAndGet() == 0) {
                    all.complete(null);
                }
            });
        }
        return all;
    }

    public synchronized boolean isComplete() {
        return this.complete;
    }

    public synchronized Object getResult() {
        return this.result;
    }

    public void complete(Object value) {
        List<Runnable> waiting;
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
            waiting = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }

    /**
     * Runs on the completing or calling thread; GMS Tasks runs listeners on the main thread by
     * default.
     */
    public void addOnCompleteListener(Runnable listener) {
        synchronized (this) {
            if (!this.complete) {
                this.listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
