package app.analytics;

/** The start step of a HandlerHolder. */
public final class StartRunnable {
    public final HandlerHolder holder;

    public StartRunnable(HandlerHolder holder) {
        this.holder = holder;
    }
}
