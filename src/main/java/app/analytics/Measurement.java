/*
 * Creates one clock, log, worker and utilities object along with the runtime. Every component that
 * reaches them through these getters shares those same instances; only the context comes from the
 * caller.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

/** The analytics runtime: context, clock, log, worker thread and utilities. */
public class Measurement implements ComponentHost {
    private final Context context;
    private final clock.WallClock clock = new clock.WallClock();
    private final AnalyticsLog log = new AnalyticsLog();
    private final Worker worker = new Worker();
    private final Utils utils = new Utils();

    public Measurement(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public clock.WallClock getClock() {
        return clock;
    }

    @Override
    public AnalyticsLog getLog() {
        return log;
    }

    public Worker getWorker() {
        return worker;
    }

    public Utils getUtils() {
        return utils;
    }

    /**
     * An inner, non-static class, so sendLong can write to the error log of the enclosing runtime.
     */
    public final class Utils {
        /** Sends a long result to the callback under the key "r". */
        public void sendLong(internal.RemoteCallback callback, long value) {
            Bundle bundle = new Bundle();
            bundle.putLong("r", value);
            // A RemoteException from the callback is logged at error level with the exception
            // appended, and the value is dropped rather than rethrown to the caller.
            try {
                callback.onResult(bundle);
            } catch (RemoteException e) {
                log.error.log("Error returning long value to wrapper", e);
            }
        }
    }
}
