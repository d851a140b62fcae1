// Stand-in for Google Mobile Ads' IAdListener binder interface (not served), under the name
// app/ads uses; AdListenerStub dispatches the binder calls to these.
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener extends IInterface {
    void zzc();

    void zzd();

    void zze(int errorCode);

    void zzf(zze error);

    void zzg();

    void zzi();

    void zzj();

    void zzk();
}
