// Stand-in for Google Mobile Ads' AdError parcel (com.google.android.gms.ads.internal.client.zze,
// not served): code, message, domain, an optional cause and the response-info binder, as a safe
// parcel (read back by app/ads' ResponseInfoCreator). u() and w() give the public error types.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ResponseInfoCreator;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zze implements Parcelable {
    public static final Parcelable.Creator<zze> CREATOR = new ResponseInfoCreator();

    public final int zza;
    public final String zzb;
    public final String zzc;
    public final zze zzd;
    public final IBinder zze;

    public zze(int code, String message, String domain, zze cause, IBinder responseInfo) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
        this.zzd = cause;
        this.zze = responseInfo;
    }

    public final AdError u() {
        return new AdError(zza, zzb, zzc, zzd == null ? null : zzd.u());
    }

    public final LoadAdError w() {
        return new LoadAdError(zza, zzb, zzc, zzd == null ? null : zzd.u());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, zza);
        SafeParcelWriter.writeString(out, 2, zzb, false);
        SafeParcelWriter.writeString(out, 3, zzc, false);
        SafeParcelWriter.writeParcelable(out, 4, zzd, flags, false);
        SafeParcelWriter.writeIBinder(out, 5, zze, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
