// Stand-in for the device's analytics service that the app binds: it records what it is sent.
package analyticsservice;

import android.os.Bundle;

import app.analytics.RemoteService;
import internal.RemoteCallback;

import java.util.ArrayList;
import java.util.List;

public final class RecordingAnalyticsService implements RemoteService, RemoteCallback {
    public final List<String> screens = new ArrayList<>();
    public final List<Bundle> results = new ArrayList<>();

    @Override
    public void setCurrentScreen(long timestamp, String name, String origin, String packageName) {
        screens.add(timestamp + " " + name + " " + origin + " " + packageName);
    }

    @Override
    public void onResult(Bundle result) {
        results.add(result);
    }
}
