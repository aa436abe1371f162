package app.analytics;

/** Binds the data manager to the upload job. */
public final class ServiceBinder {
    public final DataManager manager;

    public ServiceBinder(DataManager manager) {
        this.manager = manager;
    }
}
