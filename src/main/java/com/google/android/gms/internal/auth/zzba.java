/*
 * Rebuilds a zzaz from a parcel by reading tagged fields in any order until the position reaches
 * the bound from SafeParcelReader.y.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzba implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.y(parcel);
        String string = null;
        int n2 = 0;
        byte[] arrby = null;
        while (parcel.dataPosition() < n) {
            int n3 = parcel.readInt();
            // The header's low 16 bits choose the field: 1 version, 2 string, 3 byte array; other
            // ids go to the default branch.
            switch ((char) n3) {
                case 1: {
                    n2 = SafeParcelReader.s(parcel, n3);
                    continue;
                }
                case 2: {
                    string = SafeParcelReader.h(parcel, n3);
                    continue;
                }
                case 3: {
                    arrby = SafeParcelReader.d(parcel, n3);
                    continue;
                }
                default: {
                    SafeParcelReader.x(parcel, n3);
                }
            }
        }
        SafeParcelReader.m(parcel, n);
        // A parcel lacking field 2 or 3 leaves that local null, and the zzaz constructor then
        // throws NullPointerException.
        return new zzaz(n2, string, arrby);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzaz[n];
    }
}
