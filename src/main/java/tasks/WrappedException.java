package tasks;

/** Carries a continuation's failure; its cause is what the task reports. */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
