package app.analytics;

import android.content.Context;

/** The client of the bound analytics service; service is null while none is bound. */
public final class ServiceClient extends BaseController {
    public RemoteService service;
    public long lastCallTime;

    public ServiceClient(Measurement measurement) {
        super(measurement);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public AnalyticsLog getLog() {
        return measurement.getLog();
    }

    public Context getContext() {
        return measurement.getContext();
    }

    public void recordCall() {
        lastCallTime = measurement.getClock().currentTimeMillis();
    }
}
