/*
 * Rebuilds a zzaq by reading tagged fields in any order until the parcel position reaches the
 * bound from SafeParcelReader.y.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzar implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.y(parcel);
        String string = null;
        int n2 = 0;
        while (parcel.dataPosition() < n) {
            int n3 = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, matching ids 1 and 2
            // written by zzaq.
            switch ((char) n3) {
                case 1: {
                    n2 = SafeParcelReader.s(parcel, n3);
                    continue;
                }
                case 2: {
                    string = SafeParcelReader.h(parcel, n3);
                    continue;
                }
                default: {
                    SafeParcelReader.x(parcel, n3);
                }
            }
        }
        SafeParcelReader.m(parcel, n);
        // If field 2 never appeared, string is still null and the constructor throws.
        return new zzaq(n2, string);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzaq[n];
    }
}
