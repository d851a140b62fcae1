/*
 * Parcelable value carrying a version int and a non-null string, written as fields 1 and 2 and
 * rebuilt by the zzar creator.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import binding.BindingAdapters;

public final class zzaq extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    public final int zza;
    public final String zzb;

    public zzaq(String value) {
        this(1, value);
    }

    public zzaq(int version, String value) {
        // The version argument is not stored; zza is always 1.
        this.zza = 1;
        // A null string throws NullPointerException with message "null reference".
        this.zzb = Objects.requireNonNull(value, "null reference");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int n2 = BindingAdapters.beginObjectHeader(parcel, 20293);
        BindingAdapters.writeInt(parcel, 1, zza);
        BindingAdapters.writeString(parcel, 2, zzb, false);
        BindingAdapters.finishObjectHeader(parcel, n2);
    }
}
