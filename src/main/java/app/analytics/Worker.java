/*
 * Runs submitted work on a single executor thread, and lets components assert that they are
 * running on that thread.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The analytics worker thread. */
public final class Worker {
    private volatile Thread thread;
    /**
     * The factory records each thread it creates, and checkOnWorkerThread compares against that
     * record. Until the first submit starts a thread, the field is null, so every check throws.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        thread = new Thread(runnable, "Measurement Worker");
        return thread;
    });

    public <T> Future<T> submit(Callable<T> work) {
        return executor.submit(work);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
