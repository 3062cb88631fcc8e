// Stand-in for the GMS Tasks SuccessContinuation: turns a result into the next task.
package tasks;

public interface TaskTransform {
    PendingTask transform(Object result);
}
