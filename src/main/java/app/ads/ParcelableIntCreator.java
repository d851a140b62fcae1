/*
 * Parcelable creator that rebuilds a zzw from a safe-parcel blob, keeping only the int in field 2.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableIntCreator implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
    return new zzw[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Stays 0 when the blob has no field 2.
    int value = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Walks field headers up to the end offset taken from the object header. A repeated field 2
    // overwrites the earlier value.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // only field id 2 is read, every other field is skipped
      if ((char) header != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        value = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Throws if reading stopped anywhere other than exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzw(value);
  }
}
