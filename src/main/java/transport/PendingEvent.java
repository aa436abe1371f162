package transport;

/** A metric waiting to be dispatched, with its state. */
public final class PendingEvent {
    public final String metric;
    public final int state;

    public PendingEvent(String metric, int state) {
        this.metric = metric;
        this.state = state;
    }
}
