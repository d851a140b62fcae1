// Stand-in for Google Mobile Ads' IAdLoadCallback binder interface (not served), under the name
// app/ads uses: zzc when the ad loaded, zzb with the error when it failed.
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback extends IInterface {
    void zzb(zze error);

    void zzc();
}
