// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the shared preferences' API, holding the preferences p.
package be;

import android.content.SharedPreferences;

public final class a_2 implements b_2.b_3 {
    public final SharedPreferences p;

    public a_2(SharedPreferences preferences) {
        this.p = preferences;
    }
}
