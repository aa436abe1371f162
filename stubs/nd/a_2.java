// Stand-in for a renamed internal of Flutter's messaging, joined to the plugin that ChannelHandler serves: a message's reply.
package nd;

import io.flutter.plugin.common.BasicMessageChannel;

public interface a_2 extends BasicMessageChannel.Reply<Object> {
    void a(Object reply);

    @Override
    default void reply(Object reply) {
        a(reply);
    }
}
