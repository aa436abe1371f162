package app.analytics;

/** A stored user attribute: its name, origin, time and value. */
public final class AttributeRecord {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Object value;

    public AttributeRecord(String name, String origin, long timestamp, Object value) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.value = value;
    }
}
