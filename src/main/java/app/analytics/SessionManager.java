/*
 * Pairs the session preferences with a host. The clock and log are not stored here: each getter
 * asks the host again on every call, so they always follow whatever the host returns.
 */
package app.analytics;

/** The session's preferences, with the host's clock and log. */
public final class SessionManager {
    private final Prefs prefs;
    private final ComponentHost host;

    public SessionManager(Prefs prefs, ComponentHost host) {
        this.prefs = prefs;
        this.host = host;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public clock.WallClock getClock() {
        return host.getClock();
    }

    public AnalyticsLog getLog() {
        return host.getLog();
    }
}
