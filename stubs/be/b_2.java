// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the shared preferences' error helper, and its API (b_3).
package be;

import java.util.ArrayList;

public final class b_2 {
    private b_2() {
    }

    public static ArrayList<Object> a(Throwable error) {
        return p5.a_2.a(error);
    }

    public interface b_3 {
    }
}
