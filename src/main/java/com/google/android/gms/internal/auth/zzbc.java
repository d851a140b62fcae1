/*
 * Rebuilds a zzbb from a parcel by reading tagged fields in any order until the position reaches
 * the bound from SafeParcelReader.y.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n;
        int n2 = SafeParcelReader.y(parcel);
        String string = null;
        int n3 = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < n2) {
            n = parcel.readInt();
            // The header's low 16 bits pick the field; field 3 is rebuilt through
            // PendingIntent.CREATOR.
            switch ((char) n) {
                case 3: {
                    pendingIntent = SafeParcelReader.g(parcel, n, PendingIntent.CREATOR);
                    continue;
                }
                case 2: {
                    string = SafeParcelReader.h(parcel, n);
                    continue;
                }
                case 1: {
                    n3 = SafeParcelReader.s(parcel, n);
                    continue;
                }
                default: {
                    SafeParcelReader.x(parcel, n);
                }
            }
        }
        SafeParcelReader.m(parcel, n2);
        // n3 holds field 1 and is passed as the version, which zzbb does not keep; a missing field
        // 2 or 3 makes the constructor throw NullPointerException.
        return new zzbb(n3, string, pendingIntent);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzbb[n];
    }
}
