// Stand-in for Play Core's parcel helper (not served under this name): a typed object read
// behind its presence flag; marker is the flag value written before a present object.
package playcore.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    public static final int marker = 1;

    private ParcelCodec() {
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
