/*
 * Value record for a screen: name, origin and timestamp, plus active and duration, which the
 * three-argument constructor sets to false and 0. flag is the only mutable field and always starts
 * false.
 */
package app.analytics;

public final class ScreenEvent {
    public final String name;
    public final String origin;
    public final long timestamp;
    public boolean flag;
    public final boolean active;
    public final long duration;

    public ScreenEvent(String name, String origin, long timestamp) {
        this(name, origin, timestamp, false, 0);
    }

    public ScreenEvent(String name, String origin, long timestamp, boolean active, long duration) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.flag = false;
        this.active = active;
        this.duration = duration;
    }
}
