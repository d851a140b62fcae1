/*
 * Parcelable value carrying a version, a non-null string and a non-null PendingIntent, written as
 * fields 1 to 3 and rebuilt by zzbc.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import binding.BindingAdapters;

public final class zzbb extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();
    public final int zza;
    public final String zzb;
    public final PendingIntent zzc;

    public zzbb(String value, PendingIntent pendingIntent) {
        this(1, value, pendingIntent);
    }

    public zzbb(int version, String value, PendingIntent pendingIntent) {
        // The version argument is not stored, so zza is always 1.
        this.zza = 1;
        this.zzb = Objects.requireNonNull(value, "null reference");
        // Either argument being null throws NullPointerException with message "null reference".
        this.zzc = Objects.requireNonNull(pendingIntent, "null reference");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int n2 = BindingAdapters.beginObjectHeader(parcel, 20293);
        BindingAdapters.writeInt(parcel, 1, zza);
        BindingAdapters.writeString(parcel, 2, zzb, false);
        // The flags n passed to writeToParcel are forwarded so the PendingIntent is written with
        // the same flags.
        BindingAdapters.writeParcelable(parcel, 3, zzc, n, false);
        BindingAdapters.finishObjectHeader(parcel, n2);
    }
}
