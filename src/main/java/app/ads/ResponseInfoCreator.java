/*
 * Rebuilds a zze from a safe-parcel stream. It reads the object header to learn where the object
 * ends, then loops over tagged fields, storing known ids in locals and skipping unknown ones.
 * Finally it checks that the end was reached exactly before calling the constructor. Fields absent
 * from the parcel keep 0 or null.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link zze} instances from parcels.
 */
public final class ResponseInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int size = SafeParcelReader.validateObjectHeader(in);

    int versionCode = 0;
    String responseId = null;
    String mediationAdapterClassName = null;
    IBinder adapterResponseParcelBinder = null;
    zze adErrorParcel = null;

    while (in.dataPosition() < size) {
      final int fieldId = in.readInt();

      // The cast to char keeps the low 16 bits of the header as the field id. The full header is
      // still passed to each reader so it can find the field's length.
      switch ((char) fieldId) {
        case 1:
          versionCode = SafeParcelReader.readInt(in, fieldId);
          break;
        case 2:
          responseId = SafeParcelReader.createString(in, fieldId);
          break;
        case 3:
          mediationAdapterClassName = SafeParcelReader.createString(in, fieldId);
          break;
        case 4:
          adErrorParcel = SafeParcelReader.createParcelable(in, fieldId, zze.CREATOR);
          break;
        case 5:
          adapterResponseParcelBinder = SafeParcelReader.readIBinder(in, fieldId);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, fieldId);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, size);
    return new zze(versionCode, responseId, mediationAdapterClassName, adErrorParcel,
        adapterResponseParcelBinder);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zze[size];
  }
}
