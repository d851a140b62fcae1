/*
 * Client-side proxy for the lite SDK info interface. Each method builds a request with zza, sends
 * it through zzbg as transaction 1 or 2, unmarshals the result and recycles the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzatv;
import com.google.android.gms.internal.ads.zzatx;
import com.google.android.gms.internal.ads.zzboe;
import com.google.android.gms.internal.ads.zzbof;

public final class LiteSdkInfoProxy extends zzatv implements LiteSdkInfo {
    public LiteSdkInfoProxy(final IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final zzen getLiteSdkVersion() {
        // Code 1 must match the stub's case 1, which writes the version parcelable.
        final Parcel reply = zzbg(1, zza());
        final zzen version = (zzen) zzatx.zza(reply, zzen.CREATOR);
        reply.recycle();
        return version;
    }

    @Override
    public final zzbof getAdapterCreator() {
        final Parcel reply = zzbg(2, zza());
        // The reply holds a strong binder, which zzboe.zzf wraps into an adapter creator.
        final zzbof creator = zzboe.zzf(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }
}
