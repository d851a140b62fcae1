// Stand-in for Google Mobile Ads' binder proxy base (com.google.android.gms.internal.ads.zzatv in
// play-services-ads-lite, not served): holds the remote binder and its interface descriptor and
// sends transactions. A RemoteException comes out unchecked, as the callers declare none.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzatv implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zzatv(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel zzbg(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    protected final void zzbh(int code, Parcel data) {
        zzbg(code, data).recycle();
    }
}
