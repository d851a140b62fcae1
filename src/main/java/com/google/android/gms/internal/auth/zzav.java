/*
 * Parcelable value carrying a version, a non-null string and an int count, written as fields 1, 2
 * and 3 and rebuilt by zzaw.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import binding.BindingAdapters;

public final class zzav extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    public final int zza;
    public final String zzb;
    public final int zzc;

    public zzav(String value, int count) {
        this(1, value, count);
    }

    public zzav(int version, String value, int count) {
        // The version argument is not stored, so zza is always 1.
        this.zza = 1;
        // A null string throws NullPointerException; count has no range check.
        this.zzb = Objects.requireNonNull(value, "null reference");
        this.zzc = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int n2 = BindingAdapters.beginObjectHeader(parcel, 20293);
        BindingAdapters.writeInt(parcel, 1, zza);
        BindingAdapters.writeString(parcel, 2, zzb, false);
        BindingAdapters.writeInt(parcel, 3, zzc);
        BindingAdapters.finishObjectHeader(parcel, n2);
    }
}
