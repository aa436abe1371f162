/*
 * Runs the request's a() on whichever thread calls call() and always returns null. The finally
 * block counts down the latch held in the bridge's delegate even when a() throws, so a thread
 * waiting on that latch is released either way. The delegate must be a CountDownLatch, or the cast
 * throws.
 */
package app.adapter;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/** Runs a background request once, then opens the bridge's latch. */
public final class ResultCallable implements Callable<Object> {
    private final RequestBridge bridge;
    private final g3.q_2 request;

    public ResultCallable(RequestBridge bridge, g3.q_2 request) {
        this.bridge = bridge;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        try {
            request.a();
            return null;
        } finally {
            ((CountDownLatch) bridge.delegate).countDown();
        }
    }
}
