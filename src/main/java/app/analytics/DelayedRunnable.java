package app.analytics;

/** Runs its task's runTask once the delay has passed, unless the task was cancelled. */
public final class DelayedRunnable implements Runnable {
    private final DelayedTask task;

    /** app is the task's host; the task reaches it itself, so only the task is kept. */
    public DelayedRunnable(DelayedTask task, ComponentHost app) {
        this.task = task;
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
