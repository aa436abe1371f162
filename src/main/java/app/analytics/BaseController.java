package app.analytics;

/** A component of the analytics runtime whose work belongs on the worker thread. */
public abstract class BaseController {
    public final Measurement measurement;

    protected BaseController(Measurement measurement) {
        this.measurement = measurement;
    }

    public final void checkOnWorkerThread() {
        measurement.getWorker().checkOnWorkerThread();
    }

    /** True when the controller initialized itself. */
    public abstract boolean doInitialize();
}
