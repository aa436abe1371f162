// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the settings channel's error helper.
package c6;

import java.util.ArrayList;

public final class h1_2 {
    private h1_2() {
    }

    public static ArrayList<Object> a(Throwable error) {
        return p5.a_2.a(error);
    }
}
