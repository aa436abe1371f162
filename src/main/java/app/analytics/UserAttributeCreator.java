/*
 * Rebuilds a UserAttribute from a Parcel laid out as one object header followed by fields. Each
 * field has its own header: the low 16 bits give the field number and the high 16 bits its size.
 * Fields are accepted in any order, and unknown numbers are skipped by size.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import internal.ParcelWriter;

/** Reads a UserAttribute back from the field-numbered layout that writeToParcel writes. */
public final class UserAttributeCreator implements Parcelable.Creator<UserAttribute> {

    @Override
    public UserAttribute createFromParcel(Parcel parcel) {
        // readSize runs first and consumes the object header plus any separate size int. Adding
        // the position after those reads marks where this object's fields end.
        int end = readSize(parcel, parcel.readInt()) + parcel.dataPosition();
        int version = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            // Any field absent from the parcel keeps its initial value: 0 for version and
            // timestamp, null for the rest.
            switch (header & 0xFFFF) {
                case 1: version = parcel.readInt(); break;
                case 2: name = parcel.readString(); break;
                case 3: timestamp = parcel.readLong(); break;
                case 4: longValue = parcel.readLong(); break;
                case 5: floatValue = parcel.readFloat(); break;
                case 6: stringValue = parcel.readString(); break;
                case 7: origin = parcel.readString(); break;
                case 8: doubleValue = parcel.readDouble(); break;
                default: break;
            }
            // Seeking to start plus the stored size, rather than relying on how much the reader
            // consumed, keeps the cursor on the next header for both skipped and read fields.
            parcel.setDataPosition(start + size);
        }
        return new UserAttribute(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    private static int readSize(Parcel parcel, int header) {
        // The high 16 bits hold the size. If they equal ParcelWriter.VARIABLE, the real size is
        // read from the next int instead.
        int size = header >>> 16;
        return size == ParcelWriter.VARIABLE ? parcel.readInt() : size;
    }

    @Override
    public UserAttribute[] newArray(int size) {
        return new UserAttribute[size];
    }
}
