// Stand-in for Google Mobile Ads' IAdListener binder interface (not served), under the name
// app/ads uses; AdListenerStub dispatches the binder calls to these.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener extends IInterface {
    void zzc() throws RemoteException;

    void zzd() throws RemoteException;

    void zze(int errorCode) throws RemoteException;

    void zzf(zze error) throws RemoteException;

    void zzg() throws RemoteException;

    void zzi() throws RemoteException;

    void zzj() throws RemoteException;

    void zzk() throws RemoteException;
}
