// Stand-in for a one-int Google Mobile Ads parcel (com.google.android.gms.ads.internal.client.zzw,
// not served), read back by app/ads' ParcelableIntCreator from field 2.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelableIntCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzw implements Parcelable {
    public static final Parcelable.Creator<zzw> CREATOR = new ParcelableIntCreator();

    public final int zza;

    public zzw(int value) {
        this.zza = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, zza);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
