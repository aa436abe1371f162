package tasks;

/** A continuation's handler and the task or listener it answers. */
public final class CallbackEntry {
    public final Object handler;
    public final Object target;

    public CallbackEntry(Object handler, Object target) {
        this.handler = handler;
        this.target = target;
    }
}
