package app.analytics;

import java.util.concurrent.atomic.AtomicLong;

/** The stored session: its id, when it started, how long it lasts, and the consent given. */
public final class Prefs {
    public final AtomicLong sessionId = new AtomicLong();
    public volatile long sessionStart;
    public volatile long sessionTimeout = 1_800_000L;
    private final Consent consent = new Consent();

    public Consent getConsent() {
        return consent;
    }

    public boolean isSessionExpired(long now) {
        return now - sessionStart > sessionTimeout;
    }

    public static final class Consent {
        public volatile boolean analyticsStorage;

        public boolean isAnalyticsStorageGranted() {
            return analyticsStorage;
        }
    }
}
