/*
 * Lets its owner finish a Task at most once, with a result, an exception or cancellation, under
 * the task's lock.
 */
package tasks;

/** A task that its owner completes once. */
public class MutableTask<T> extends Task<T> {

    public synchronized void setResult(T result) {
        completeOnce();
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        completeOnce();
        this.exception = exception;
    }

    public synchronized void setCanceled() {
        completeOnce();
        this.canceled = true;
    }

    private void completeOnce() {
        // Any second completion throws and keeps the first outcome.
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
