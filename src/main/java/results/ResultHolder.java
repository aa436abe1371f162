package results;

import java.util.List;

/** Holds the callback that a result list is handed to. */
public final class ResultHolder {
    public final Callback callback;

    public ResultHolder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(List<?> results);
    }
}
