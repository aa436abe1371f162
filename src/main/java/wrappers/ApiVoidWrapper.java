/*
 * One class with two roles chosen by number. As a message handler it forwards initializeCore to
 * the Firebase core API with a channel-replying result. As a permission error callback it fails
 * the target TaskResult. target is the API object in the first role and the TaskResult in the
 * second.
 */
package wrappers;

import completion.TaskResult;
import firebasecore.FirebaseCoreMessages;
import io.flutter.plugin.common.BasicMessageChannel;
import maps.MapsMessages;
import messaging.PermissionManager;

/**
 * Number 4: the message handler of initializeCore. Number 5: the error callback of a permission
 * request, which ends the target TaskResult with the error.
 */
public final class ApiVoidWrapper implements BasicMessageChannel.MessageHandler<Object>,
        PermissionManager.ErrorCallback {
    private final int number;
    private final Object target;

    public ApiVoidWrapper(int number, Object target) {
        this.number = number;
        this.target = target;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        MapsMessages.Result<java.util.List<java.util.Map<String, Object>>> result = MapsMessages.replyTo(reply);
        try {
            if (number != 4) {
                throw new IllegalArgumentException("No call " + number);
            }
            ((FirebaseCoreMessages.FirebaseCoreHandler) target).initializeCore(result);
        } catch (Throwable error) {
            result.error(error);
        }
    }

    /**
     * number is not checked here, and target must be a TaskResult or the cast throws.
     */
    @Override
    public void onError(String errorDescription) {
        ((TaskResult) target).setException(new Exception(errorDescription));
    }
}
