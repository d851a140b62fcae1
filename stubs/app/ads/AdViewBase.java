// Stand-in for Google Mobile Ads' IAdLoaderBuilder stub base (not served), under the name app/ads
// uses: the builder calls app/ads' AdViewFactory answers, and zze builds the loader.
package app.ads;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbek;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzbga;
import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.internal.ads.zzbgh;
import com.google.android.gms.internal.ads.zzbgk;
import com.google.android.gms.internal.ads.zzbla;
import com.google.android.gms.internal.ads.zzblj;

public abstract class AdViewBase implements ThresholdConfig {
    public abstract AdViewPlaceholder zze();

    public abstract void zzf(zzbfu listener);

    public abstract void zzg(zzbfx listener);

    public abstract void zzh(String templateId, zzbgd listener, zzbga clickListener);

    public abstract void zzi(zzblj options);

    public abstract void zzj(zzbgh listener, zzq adSize);

    public abstract void zzk(zzbgk listener);

    public abstract void zzl(AdListener adListener);

    public abstract void zzm(AdManagerAdViewOptions options);

    public abstract void zzn(zzbla options);

    public abstract void zzo(zzbek options);

    public abstract void zzp(PublisherAdViewOptions options);

    public abstract void zzq(CorrelationIdProviderProxy provider);
}
