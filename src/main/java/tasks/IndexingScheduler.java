package tasks;

import java.util.Timer;

/** Holds the timer of the indexing loop and what it indexed last. */
public final class IndexingScheduler {
    public static final String TAG = "IndexingScheduler";
    public Timer timer;
    public String lastIndexed;
}
