// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the messaging plugin's token callback interface (c_2).
package f4;

public final class r_2 {
    private r_2() {
    }

    public interface c_2 {
        void a(Object value);
    }
}
