package app.analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Keeps the stored batches per app id with their times, and hands them to the upload side. */
public final class DataManager extends BaseController {
    private final Flags.Config config;
    private List<Batch> batches;
    private boolean ready;
    public final List<Batch> uploaded = new ArrayList<>();
    public int finishedRuns;

    public DataManager(Measurement measurement, Flags.Config config) {
        super(measurement);
        this.config = config;
    }

    public static final class Batch {
        public final String appId;
        public final long time;
        public final byte[] data;

        public Batch(String appId, long time, byte[] data) {
            this.appId = appId;
            this.time = time;
            this.data = data;
        }
    }

    @Override
    public boolean doInitialize() {
        ready = true;
        return true;
    }

    /** Opens the store. */
    public void prepare() {
        if (batches == null) {
            batches = new ArrayList<>();
        }
    }

    public void checkReady() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Worker getWorker() {
        return measurement.getWorker();
    }

    public Flags.Config getConfig() {
        return config;
    }

    public clock.WallClock getClock() {
        return measurement.getClock();
    }

    public void store(Batch batch) {
        prepare();
        batches.add(batch);
    }

    /**
     * Hands the oldest batch of the app id (any app when null) stored at or after since to the
     * upload side and drops it from the store; false when there is none.
     */
    public boolean processBatch(String appId, long since) {
        prepare();
        Batch oldest = null;
        for (Batch batch : batches) {
            if ((appId == null || appId.equals(batch.appId)) && batch.time >= since
                    && (oldest == null || batch.time < oldest.time)) {
                oldest = batch;
            }
        }
        if (oldest == null) {
            return false;
        }
        batches.remove(oldest);
        uploaded.add(oldest);
        return true;
    }

    public void finishBatches() {
        finishedRuns++;
    }
}
