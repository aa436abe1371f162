// Stand-in for a renamed internal of Flutter's messaging, joined to the plugin that ChannelHandler serves: the message handler (c_2) and a callback (d_2).
package nd;

import io.flutter.plugin.common.BasicMessageChannel;

public final class b_2 {
    private b_2() {
    }

    public interface c_2 extends BasicMessageChannel.MessageHandler<Object> {
        void h(Object message, a_2 reply);

        @Override
        default void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
            h(message, reply instanceof a_2 ? (a_2) reply : reply::reply);
        }
    }

    public interface d_2 {
        void a(Object value);
    }
}
