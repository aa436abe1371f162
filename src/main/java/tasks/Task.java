package tasks;

/** A task's outcome once it completes: a result, an exception or cancellation. */
public class Task<T> {
    protected boolean complete;
    protected boolean canceled;
    protected T result;
    protected Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** The result; throws when the task is not complete, canceled or failed. */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new IllegalStateException("Task was canceled");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
