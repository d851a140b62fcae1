// Stand-in for Google Mobile Ads' load callback binder (com.google.android.gms.internal.ads.zzbwd,
// not served): zze reports a load failure with its error code.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbwd {
    void zze(int errorCode) throws RemoteException;
}
