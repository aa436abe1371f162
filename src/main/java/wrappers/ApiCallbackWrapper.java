/*
 * Forwards initializeApp to the Firebase core API with a result that replies on the channel. A
 * number other than 10, or any throw, becomes that result's error.
 */
package wrappers;

import firebasecore.FirebaseCoreMessages;
import io.flutter.plugin.common.BasicMessageChannel;
import maps.MapsMessages;

import java.util.List;
import java.util.Map;

/** Message handler of initializeApp (number 10): the app name and options from the message. */
public final class ApiCallbackWrapper implements BasicMessageChannel.MessageHandler<Object> {
    private final int number;
    private final Object api;

    public ApiCallbackWrapper(int number, Object api) {
        this.number = number;
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        MapsMessages.Result<Map<String, Object>> result = MapsMessages.replyTo(reply);
        try {
            if (number != 10) {
                throw new IllegalArgumentException("No call " + number);
            }
            // Expects a list holding the name and then the options map. Any other shape throws a
            // cast or index exception, which the catch sends back as an error.
            List<Object> args = (List<Object>) message;
            ((FirebaseCoreMessages.FirebaseCoreHandler) api)
                    .initializeApp((String) args.get(0), (Map<String, Object>) args.get(1), result);
        } catch (Throwable error) {
            result.error(error);
        }
    }
}
