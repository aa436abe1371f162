/*
 * Parcelable user attribute holding a name, an origin, a timestamp and a value kept in separate
 * long, double and string fields. The value constructor picks the field from the value's runtime
 * type, and the record constructor forwards to it. writeToParcel writes the fields by index and
 * skips a null long or double. getValue reads the fields back in the order long, double, string.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends parcel.ParcelableBase {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttribute(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 supplies the number as a Float, which is widened to double here; other
        // versions take doubleValue as given and ignore floatValue.
        if (version == 1) {
            if (floatValue != null)
                this.doubleValue = Double.valueOf(floatValue.doubleValue());
            else
                this.doubleValue = null;
        } else
            this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttribute(AttributeRecord record) {
        this(record.name, record.origin, record.timestamp, record.value);
    }

    @Override
    public final void writeToParcel(Parcel parent, int parcelableFlags) {
        int start = internal.ParcelWriter.begin(parent, 20293);
        internal.ParcelWriter.writeInt(parent, 1, this.version);
        internal.ParcelWriter.writeString(parent, 2, this.name);
        internal.ParcelWriter.writeLong(parent, 3, this.timestamp);
        // The long and the double are written only when non-null, each as a raw header int
        // followed by the value, so a null one leaves no entry.
        if (this.longValue != null) {
            parent.writeInt(524292);
            parent.writeLong(this.longValue.longValue());
        }
        internal.ParcelWriter.writeString(parent, 6, this.stringValue);
        internal.ParcelWriter.writeString(parent, 7, this.origin);
        if (this.doubleValue != null) {
            parent.writeInt(524296);
            parent.writeDouble(this.doubleValue.doubleValue());
        }
        internal.ParcelWriter.end(parent, start);
    }

    /**
     * The value constructor sets at most one field, but the field-wise constructor can set
     * several. In that case long wins over double, and double wins over string.
     */
    public final Object getValue() {
        if (this.longValue != null)
            return this.longValue;
        else {
            if (this.doubleValue != null)
                return this.doubleValue;
            else
                return this.stringValue != null ? this.stringValue : null;
        }
    }

    /**
     * Only Long, Double, String or null are accepted; an Integer or Float value throws
     * IllegalArgumentException. The name must be non-empty, and this constructor always sets
     * version 2.
     */
    public UserAttribute(String name, String origin, long timestamp, Object value) {
        common.Checks.notEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (!(value instanceof Double))
            throw new IllegalArgumentException("User attribute given of un-supported type");
        else {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        }
    }
}
