/*
 * Base for work posted to run after a delay on a Handler bound to the main looper. schedule first
 * cancels any pending post, then records the clock time and posts the shared runnable; cancel
 * resets that time to 0 and removes the post. Subclasses supply runTask.
 */
package app.analytics;

import android.os.Handler;

public abstract class DelayedTask {
    public final ComponentHost app;
    public final DelayedRunnable task;
    public volatile long lastPostTime;
    /**
     * Shared by every instance and created once, under the class lock, from the main looper of the
     * first caller's context.
     */
    public static volatile internal.LooperHandler handler;

    public DelayedTask(ComponentHost app) {
        common.Checks.notNull(app);
        this.app = app;
        this.task = new DelayedRunnable(this, app);
    }

    public final Handler getHandler() {
        if (handler != null)
            return handler;
        else {
            synchronized (DelayedTask.class) {
                if (handler == null)
                    handler = new internal.LooperHandler(this.app.getContext().getMainLooper());
                return handler;
            }
        }
    }

    public final void cancel() {
        this.lastPostTime = 0;
        getHandler().removeCallbacks(this.task);
    }

    /**
     * A negative delay only cancels. If the post fails, the failure is logged but lastPostTime
     * keeps the new time.
     */
    public final void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            this.lastPostTime = this.app.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(this.task, delayMillis))
                this.app.getLog().error.log("Failed to schedule delayed post. time", delayMillis);
        }
    }

    public abstract void runTask();
}
