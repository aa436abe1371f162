package internal;

import android.os.Parcel;

/**
 * Writes field-numbered parcels: each field is an int header, (size << 16) | field id, then its
 * value; a size of 0xFFFF means the real size follows as an int. begin writes the object's header
 * and end patches the object's length.
 */
public final class ParcelWriter {
    public static final int VARIABLE = 0xFFFF;

    private ParcelWriter() {
    }

    public static int begin(Parcel parcel, int header) {
        return beginField(parcel, header);
    }

    public static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    /** A null string writes no field. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        end(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt((VARIABLE << 16) | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
