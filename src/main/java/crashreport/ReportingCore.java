package crashreport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The crash-reporting core: its identifier, set on its background worker. */
public final class ReportingCore {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public volatile String identifier;

    public static final class BackgroundWorker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();
    }
}
