package app.analytics;

/** The app that analytics data belongs to. */
public final class AppInfo {
    public final String appId;

    public AppInfo(String appId) {
        this.appId = appId;
    }
}
