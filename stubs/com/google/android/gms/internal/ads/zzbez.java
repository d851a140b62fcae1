// Stand-in for Google Mobile Ads' native ad view delegate base (com.google.android.gms.internal
// .ads.zzbez, not served): the calls app/ads' NoOpAdManager answers.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbez {
    public abstract IObjectWrapper zzb(String assetName);

    public abstract void zzbA(IObjectWrapper view);

    public abstract void zzbB(zzbet nativeAd);

    public abstract void zzbC(IObjectWrapper view);

    public abstract void zzbD(IObjectWrapper view);

    public abstract void zzbz(String assetName, IObjectWrapper view);

    public abstract void zzc();

    public abstract void zzd(IObjectWrapper view);

    public abstract void zze(IObjectWrapper view, int scaleType);
}
