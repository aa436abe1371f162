// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the path provider's API, holding the application context p.
package ae;

import android.content.Context;

public final class c_2 implements a_2.b_2 {
    public final Context p;

    public c_2(Context context) {
        this.p = context;
    }
}
