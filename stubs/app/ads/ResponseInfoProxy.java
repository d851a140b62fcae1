// Stand-in for Google Mobile Ads' IResponseInfo proxy (not served): the calling side of
// ResponseInfoStub, with the same transaction codes.
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.internal.ads.zzatv;
import com.google.android.gms.internal.ads.zzatx;

import java.util.List;

public final class ResponseInfoProxy extends zzatv implements ResponseInfo {
    public ResponseInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    private String readString(int code) {
        Parcel reply = zzbg(code, zza());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final String zzg() {
        return readString(1);
    }

    @Override
    public final String zzi() {
        return readString(2);
    }

    @Override
    public final List zzj() {
        Parcel reply = zzbg(3, zza());
        List<zzu> value = reply.createTypedArrayList(zzu.CREATOR);
        reply.recycle();
        return value;
    }

    @Override
    public final zzu zzf() {
        Parcel reply = zzbg(4, zza());
        zzu value = (zzu) zzatx.zza(reply, zzu.CREATOR);
        reply.recycle();
        return value;
    }

    @Override
    public final Bundle zze() {
        Parcel reply = zzbg(5, zza());
        Bundle value = (Bundle) zzatx.zza(reply, Bundle.CREATOR);
        reply.recycle();
        return value;
    }

    @Override
    public final String zzh() {
        return readString(6);
    }
}
