/*
 * Declares typed flags with built-in defaults, and a Config that can override any flag.
 * Config.value returns an override when one was set. Otherwise it falls back to Flag.get, which
 * ignores the app id, so an override or a default applies to every app id alike.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

/** The analytics flags with their defaults, and the config that answers per flag. */
public final class Flags {
    public static final Flag<Boolean> BATCHED_UPLOAD = new Flag<>("batched_upload", false);
    public static final Flag<Boolean> TIME_LIMITED_UPLOAD = new Flag<>("time_limited_upload", false);
    public static final Flag<Boolean> FINISH_AFTER_BATCHES = new Flag<>("finish_after_batches", true);
    public static final Flag<Integer> MAX_BATCHES = new Flag<>("max_batches", 10);
    public static final Flag<Integer> BATCH_LIMIT = new Flag<>("batch_limit", 5);
    public static final Flag<Long> UPLOAD_WINDOW = new Flag<>("upload_window", 3_600_000L);

    private Flags() {
    }

    public static final class Flag<T> {
        public final String name;
        private final T defaultValue;

        Flag(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /** The flag's default, for every app id. */
        public T get(String appId) {
            return defaultValue;
        }
    }

    /** The flags' values as configured, each flag's default where none is set. */
    public static final class Config {
        /**
         * Keyed by Flag object identity, since Flag defines no equals or hashCode of its own.
         */
        private final Map<Flag<?>, Object> values = new HashMap<>();

        public <T> void set(Flag<T> flag, T value) {
            values.put(flag, value);
        }

        @SuppressWarnings("unchecked")
        private <T> T value(String appId, Flag<T> flag) {
            // containsKey is tested instead of checking get for null, so a flag explicitly set to
            // null yields null rather than its default.
            return values.containsKey(flag) ? (T) values.get(flag) : flag.get(appId);
        }

        /**
         * The Boolean is unboxed here, so a flag overridden with null throws NullPointerException.
         * getInt unboxes its Integer the same way.
         */
        public boolean isEnabled(String appId, Flag<Boolean> flag) {
            return value(appId, flag);
        }

        public int getInt(String appId, Flag<Integer> flag) {
            return value(appId, flag);
        }
    }
}
