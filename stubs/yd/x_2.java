// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the maps channel's error helper, and its API (e_2).
package yd;

import java.util.ArrayList;

public final class x_2 {
    private x_2() {
    }

    public static ArrayList<Object> b(Throwable error) {
        return p5.a_2.a(error);
    }

    public interface e_2 {
    }
}
