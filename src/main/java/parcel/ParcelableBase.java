package parcel;

import android.os.Parcelable;

/** A Parcelable with no special contents. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
