// Stand-in for the stub side of Google Mobile Ads' adapter creator (zzboe, not served): turns a
// binder back into a zzbof, the local object when it is one, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzboe {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private zzboe() {
    }

    public static zzbof zzf(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof zzbof) {
            return (zzbof) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends zzatv implements zzbof {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
