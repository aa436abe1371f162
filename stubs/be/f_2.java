// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the shared preferences' string API: writes the value to the file its options name.
package be;

import android.content.Context;

public final class f_2 {
    private final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    public void i(String key, String value, j options) {
        if (!context.getSharedPreferences(options.fileName, Context.MODE_PRIVATE).edit().putString(key, value).commit()) {
            throw new IllegalStateException("Failed to write " + key);
        }
    }
}
