package app.analytics;

/** Runs its task's runTask once the delay has passed, unless the task was cancelled. */
public final class DelayedRunnable implements Runnable {
    private final DelayedTask task;
    private final ComponentHost app;

    public DelayedRunnable(DelayedTask task, ComponentHost app) {
        this.task = task;
        this.app = app;
    }

    @Override
    public void run() {
        if (task.lastPostTime == 0) {
            return;
        }
        task.lastPostTime = 0;
        task.runTask();
    }
}
