/*
 * Rebuilds a zzav by reading tagged fields in any order until the parcel position reaches the
 * bound from SafeParcelReader.y.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.y(parcel);
        String string = null;
        int n2 = 0;
        int n3 = 0;
        while (parcel.dataPosition() < n) {
            int n4 = parcel.readInt();
            // The header's low 16 bits pick the field; unlisted ids go to the default branch.
            switch ((char) n4) {
                case 3: {
                    n2 = SafeParcelReader.s(parcel, n4);
                    continue;
                }
                case 2: {
                    string = SafeParcelReader.h(parcel, n4);
                    continue;
                }
                case 1: {
                    n3 = SafeParcelReader.s(parcel, n4);
                    continue;
                }
                default: {
                    SafeParcelReader.x(parcel, n4);
                }
            }
        }
        SafeParcelReader.m(parcel, n);
        // n3 holds field 1 and n2 field 3, so version 1 and count 5 give zzav(1, string, 5);
        // without field 3 the count stays 0.
        return new zzav(n3, string, n2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzav[n];
    }
}
