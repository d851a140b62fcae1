/*
 * Parcelable value carrying a version, a non-null string and a non-null byte array, written as
 * fields 1 to 3 and rebuilt by zzba.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import binding.BindingAdapters;

public final class zzaz extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
    public final int zza;
    public final String zzb;
    public final byte[] zzc;

    public zzaz(String value, byte[] data) {
        this(1, value, data);
    }

    public zzaz(int version, String value, byte[] data) {
        // The version argument is not stored, so zza is always 1.
        this.zza = 1;
        this.zzb = Objects.requireNonNull(value, "null reference");
        // Both the string and the array are required; either null throws NullPointerException. The
        // array reference is stored as given.
        this.zzc = Objects.requireNonNull(data, "null reference");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int n2 = BindingAdapters.beginObjectHeader(parcel, 20293);
        BindingAdapters.writeInt(parcel, 1, zza);
        BindingAdapters.writeString(parcel, 2, zzb, false);
        BindingAdapters.writeByteArray(parcel, 3, zzc, false);
        BindingAdapters.finishObjectHeader(parcel, n2);
    }
}
