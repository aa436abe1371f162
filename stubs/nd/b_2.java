// Stand-in for a renamed internal of Flutter's messaging, joined to the plugin that ChannelHandler serves: a callback (d_2).
package nd;

public final class b_2 {
    private b_2() {
    }

    public interface d_2 {
        void a(Object value);
    }
}
