// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the path provider's data directory of the app.
package ee;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static String a(Context context) {
        return context.getApplicationInfo().dataDir;
    }
}
