/*
 * Controller with a started flag that begins true, start and update runnables and an activity
 * timer that each receive this instance, and a handler on the main looper that is created only
 * when asked for.
 */
package app.analytics;

import android.os.Looper;

public final class HandlerHolder extends BaseController {
    public boolean started;
    public final StartRunnable startRunnable;
    public final UpdateRunnable updateRunnable;
    public final timing.ActivityTimer timer;
    public internal.LooperHandler handler;

    public HandlerHolder(Measurement measurement) {
        super(measurement);
        this.started = true;
        this.startRunnable = new StartRunnable(this);
        this.updateRunnable = new UpdateRunnable(this);
        this.timer = new timing.ActivityTimer(this);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    /**
     * Must run on the worker thread; later calls keep the first handler.
     */
    public final void createMainHandler() {
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new internal.LooperHandler(Looper.getMainLooper());
        }
    }
}
