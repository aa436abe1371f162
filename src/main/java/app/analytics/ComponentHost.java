package app.analytics;

import android.content.Context;

/** What analytics components run in: the context, the clock and the log. */
public interface ComponentHost {
    Context getContext();

    clock.WallClock getClock();

    AnalyticsLog getLog();
}
