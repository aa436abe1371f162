// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the path provider's error helper, and its API (b_2).
package ae;

import java.util.ArrayList;

public final class a_2 {
    private a_2() {
    }

    public static ArrayList<Object> a(Throwable error) {
        return p5.a_2.a(error);
    }

    public interface b_2 {
    }
}
