package logging;

import android.util.Log;

/** Logs performance metrics with their state. */
public class PerfLogger {
    public void log(String metric, int state) {
        Log.d("PerfLogger", metric + " state " + state);
    }
}
