package batching;

import java.util.ArrayList;

/** Hands batches to its callback. */
public final class Batcher {
    public interface Callback {
        void onBatch(ArrayList<?> batch);
    }
}
