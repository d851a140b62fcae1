// Stand-in for Google Mobile Ads' the lite SDK version parcel (com.google.android.gms.ads.internal.client.zzen, not
// served): one int field as a safe parcel; app/ads only moves it across binder calls.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzen implements Parcelable {
    public static final Parcelable.Creator<zzen> CREATOR = new Parcelable.Creator<zzen>() {
        @Override
        public zzen createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int value = 0;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    value = SafeParcelReader.readInt(in, header);
                } else {
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zzen(value);
        }

        @Override
        public zzen[] newArray(int size) {
            return new zzen[size];
        }
    };

    public final int zza;

    public zzen(int value) {
        this.zza = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, zza);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
