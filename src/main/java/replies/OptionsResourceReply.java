/*
 * Forwards optionsFromResource to the Firebase core API with a result that replies on the channel.
 * A number other than 6, or any throw, becomes that result's error.
 */
package replies;

import firebasecore.FirebaseCoreMessages;
import io.flutter.plugin.common.BasicMessageChannel;
import maps.MapsMessages;

import java.util.Map;

/** Message handler of optionsFromResource (number 6). */
public final class OptionsResourceReply implements BasicMessageChannel.MessageHandler<Object> {
    private final int number;
    private final Object api;

    public OptionsResourceReply(int number, Object api) {
        this.number = number;
        this.api = api;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        MapsMessages.Result<Map<String, Object>> result = MapsMessages.replyTo(reply);
        try {
            if (number != 6) {
                throw new IllegalArgumentException("No call " + number);
            }
            ((FirebaseCoreMessages.FirebaseCoreHandler) api).optionsFromResource(result);
        } catch (Throwable error) {
            // Catching Throwable, not just Exception, means even an Error is sent back as a reply
            // instead of escaping onMessage.
            result.error(error);
        }
    }
}
