package app.analytics;

import java.util.HashMap;
import java.util.Map;

/** The current user id and the data stored under it, which reset clears. */
public final class IdStore {
    public String currentId;
    public final Map<String, Object> data = new HashMap<>();

    public void reset() {
        data.clear();
    }
}
