package support;

import android.content.Context;

/** The application context, set by the app when it starts. */
public final class ContextHolder {
    public static Context applicationContext;

    private ContextHolder() {
    }
}
