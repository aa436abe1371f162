package maps;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;
import java.util.List;

/**
 * A Maps channel's message handler: its class and number pick the handler method, the message's
 * list holds the arguments, and a throwing handler is answered with the error list.
 */
abstract class MapsReply implements BasicMessageChannel.MessageHandler<Object> {
    protected final MapsMessages.MapsResultHandler handler;
    protected final int number;

    MapsReply(MapsMessages.MapsResultHandler handler, int number) {
        this.handler = handler;
        this.number = number;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        List<Object> args = message == null ? Collections.emptyList() : (List<Object>) message;
        MapsMessages.Result<Object> result = MapsMessages.replyTo(reply);
        try {
            call(args, result);
        } catch (Throwable error) {
            result.error(error);
        }
    }

    /** Calls the handler method that this class and number stand for. */
    protected abstract void call(List<Object> args, MapsMessages.Result<Object> result);

    @SuppressWarnings("unchecked")
    static <T> T arg(List<Object> args, int index) {
        return (T) args.get(index);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> MapsMessages.Result<T> typed(MapsMessages.Result<Object> result) {
        return (MapsMessages.Result) result;
    }
}
