/*
 * AdViewBase implementation whose only retained state is the AdListener handed to zzl. Every other
 * setter override discards its argument. zze wraps this object in an AdLoaderHolder, so the holder
 * can later reach the listener.
 */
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

public final class AdViewFactory extends AdViewBase {

    /**
     * Public and unsynchronized. It is null until zzl is called. TaskRunner case 0 reads it
     * through the holder to report a failed load.
     */
    public AdListener listener;

    @Override
    public final void zzf(zzbfu zzbfu) {}

    @Override
    public final void zzg(zzbfx zzbfx) {}

    @Override
    public final void zzh(String s, zzbgd zzbgd, zzbga zzbga) {}

    @Override
    public final void zzi(zzblj zzblj) {}

    @Override
    public final void zzj(zzbgh zzbgh, zzq q) {}

    @Override
    public final void zzk(zzbgk zzbgk) {}

    @Override
    public final void zzl(AdListener adListener) {
        // Replaces any earlier listener. A null argument clears it, and TaskRunner then skips the
        // notification.
        this.listener = adListener;
    }

    @Override
    public final void zzm(AdManagerAdViewOptions options) {}

    @Override
    public final void zzn(zzbla zzbla) {}

    @Override
    public final void zzo(zzbek zzbek) {}

    @Override
    public final void zzp(PublisherAdViewOptions options) {}

    @Override
    public final void zzq(CorrelationIdProviderProxy provider) {}

    @Override
    public final AdViewPlaceholder zze() {
        // Each call wraps this object in a new AdLoaderHolder, so all holders see the same
        // listener field.
        return new AdLoaderHolder(this);
    }

}
