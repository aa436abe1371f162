// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the web view's error helper and its APIs.
package de;

import java.util.ArrayList;

public final class k_2 {
    private k_2() {
    }

    public static ArrayList<Object> a(Throwable error) {
        return p5.a_2.a(error);
    }

    public interface b_2 {
    }

    public interface i_2 {
    }

    public interface r_2 {
    }

    public interface v {
    }

    public interface w_2 {
    }

    /** Callbacks of the web view's Dart side that take one value. */
    public static final class p_2 {
        public interface a_2 {
            void a(Object value);
        }
    }

    public static final class x_2 {
        public interface a_2 {
            void a(Object value);
        }
    }
}
