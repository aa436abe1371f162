/*
 * Named Boolean flags in a ConcurrentHashMap. A null name or value throws NullPointerException,
 * and get returns null for an unknown name.
 */
package crashreport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Crash-reporting flags by name. */
public final class FlagStore {
    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    public void put(String name, Boolean value) {
        flags.put(name, value);
    }

    public Boolean get(String name) {
        return flags.get(name);
    }
}
