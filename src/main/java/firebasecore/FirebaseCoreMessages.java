package firebasecore;

import io.flutter.plugin.common.StandardMessageCodec;

import java.util.List;
import java.util.Map;

/**
 * The Firebase-core channels' codec and the handler that the app's Firebase core hands in. Its
 * results come through maps.MapsMessages.Result and are answered in the same reply convention.
 */
public final class FirebaseCoreMessages {

    private FirebaseCoreMessages() {
    }

    public static final class FirebaseCoreCodec extends StandardMessageCodec {
        public static final FirebaseCoreCodec INSTANCE = new FirebaseCoreCodec();

        private FirebaseCoreCodec() {
        }
    }

    public interface FirebaseCoreHandler {
        void initializeApp(String appName, Map<String, Object> options,
                           maps.MapsMessages.Result<Map<String, Object>> result);

        void initializeCore(maps.MapsMessages.Result<List<Map<String, Object>>> result);

        void optionsFromResource(maps.MapsMessages.Result<Map<String, Object>> result);
    }
}
