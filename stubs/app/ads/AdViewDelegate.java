// Stand-in for Google Mobile Ads' IAdManager binder interface (not served), under the name
// app/ads uses: the ad manager behind an ad view; zzB resumes it, zzx destroys it.
package app.ads;

import android.os.RemoteException;

public interface AdViewDelegate {
    void zzB() throws RemoteException;

    void zzx() throws RemoteException;
}
