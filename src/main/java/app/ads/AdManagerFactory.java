/*
 * Binder interface declaring factory methods that build ad managers and ad components from a
 * wrapped context and options. The banner, interstitial, search and lite creators all return an
 * AdViewDelegate. The native, rewarded, media view, overlay and inspector creators return their
 * own types.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbjp;
import com.google.android.gms.internal.ads.zzbjs;
import com.google.android.gms.internal.ads.zzbof;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbsc;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbyr;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdManagerFactory extends IInterface {
    /**
     * flags sits where the interstitial and search creators take clientJarVersion.
     */
    AdViewDelegate createBannerAdManager(IObjectWrapper context, zzq adSize, String adUnitId, zzbof options, int flags);

    zzbfa createNativeAdComponent(IObjectWrapper context, IObjectWrapper view);

    zzbrv createNativeAdManager(IObjectWrapper context, zzbof options);

    AdViewDelegate createInterstitialAdManager(IObjectWrapper context, zzq adSize, String adUnitId, zzbof options,
                                               int clientJarVersion);

    zzbvw createRewardedAdManager(IObjectWrapper context, String adUnitId, zzbof options, int clientJarVersion);

    /**
     * Declared to return ThresholdConfig, whatever its name suggests.
     */
    ThresholdConfig createAdLoaderBuilder(IObjectWrapper context, String adUnitId, zzbof options);

    AdViewDelegate createSearchAdManager(IObjectWrapper context, zzq adSize, String adUnitId, zzbof options,
                                         int clientJarVersion);

    OutOfContextTester createOutOfContextTester(IObjectWrapper context, zzbof options);

    zzbyr createMediaView(IObjectWrapper context, zzbof options);

    zzbjs createAdOverlay(IObjectWrapper context, zzbof options, int clientJarVersion, zzbjp overlayOptions);

    /**
     * Unlike the other AdViewDelegate creators, the lite variant takes no options argument.
     */
    AdViewDelegate createAdManagerLite(IObjectWrapper context, zzq adSize, String adUnitId, int clientJarVersion);

    /**
     * The only creator here that takes the context alone.
     */
    zzbsc createAdInspector(IObjectWrapper context);
}
