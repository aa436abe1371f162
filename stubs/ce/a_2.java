// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the URL launcher's error helper, its API (c_2) and its no-activity error (b_2).
package ce;

import java.util.ArrayList;

public final class a_2 {
    private a_2() {
    }

    public static ArrayList<Object> a(Throwable error) {
        return p5.a_2.a(error);
    }

    public interface c_2 {
    }

    /** Thrown when no activity is there to launch from. */
    public static final class b_2 extends RuntimeException {
        public b_2() {
            super("NO_ACTIVITY: Launching a URL requires a foreground activity.");
        }
    }
}
