/*
 * A per-level logger. Each call formats a line, stores it in that level's in-memory list and
 * writes it to Android's log under the tag "Analytics". The verbose and error levels are separate
 * instances, so each has its own message list.
 */
package app.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The analytics log, by level; each level keeps what it logged. */
public final class AnalyticsLog {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        private final int priority;
        public final List<String> messages = new ArrayList<>();

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... values) {
            // Values follow the message, each after ", ". For example, log("Failed", 3, "x")
            // stores "Failed, 3, x", and with no values the message is stored unchanged.
            StringBuilder line = new StringBuilder(message);
            for (Object value : values) {
                line.append(", ").append(value);
            }
            messages.add(line.toString());
            Log.println(priority, "Analytics", line.toString());
        }
    }
}
