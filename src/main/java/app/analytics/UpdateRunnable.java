package app.analytics;

/** The update step of a HandlerHolder. */
public final class UpdateRunnable {
    public final HandlerHolder holder;

    public UpdateRunnable(HandlerHolder holder) {
        this.holder = holder;
    }
}
