package executors;

/**
 * Common base of the task executors; it declares nothing they call.
 */
public abstract class ExecutorBase {
}
