/*
 * initialize opens the private app.userdata preferences into a static field and then sets the
 * static initialized flag. Both are shared through the one instance.
 */
package userdata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

import support.ContextHolder;

/** The user-data preferences, opened on first use from the application context. */
public final class PreferenceStore {
    public static final String NAME = "app.userdata";
    public static final PreferenceStore instance = new PreferenceStore();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static SharedPreferences sharedPreferences;

    private PreferenceStore() {
    }

    public void initialize() {
        // ContextHolder.applicationContext must be set first, or this throws NullPointerException.
        sharedPreferences = ContextHolder.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        initialized.set(true);
    }
}
