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

import wrapper.ObjectWrapper;

/**
 * Binder interface that creates the remote ad managers and components.
 */
public interface AdManagerFactory extends IInterface {
    /**
     * Banner, interstitial and search managers share the AdViewDelegate type and differ only by
     * method.
     */
    AdViewDelegate createBannerAdManager(ObjectWrapper context, zzq adSize, String adUnitId, zzbof options, int flags);

    zzbfa createNativeAdComponent(ObjectWrapper context, ObjectWrapper view);

    zzbrv createNativeAdManager(ObjectWrapper context, zzbof options);

    /**
     * clientJarVersion is the client version number sent to the remote side.
     */
    AdViewDelegate createInterstitialAdManager(ObjectWrapper context, zzq adSize, String adUnitId, zzbof options,
                                               int clientJarVersion);

    zzbvw createRewardedAdManager(ObjectWrapper context, String adUnitId, zzbof options, int clientJarVersion);

    ThresholdConfig createAdLoaderBuilder(ObjectWrapper context, String adUnitId, zzbof options);

    AdViewDelegate createSearchAdManager(ObjectWrapper context, zzq adSize, String adUnitId, zzbof options,
                                         int clientJarVersion);

    OutOfContextTester createOutOfContextTester(ObjectWrapper context, zzbof options);

    zzbyr createMediaView(ObjectWrapper context, zzbof options);

    zzbjs createAdOverlay(ObjectWrapper context, zzbof options, int clientJarVersion, zzbjp overlayOptions);

    /**
     * Unlike the other view managers, this one takes no zzbof options.
     */
    AdViewDelegate createAdManagerLite(ObjectWrapper context, zzq adSize, String adUnitId, int clientJarVersion);

    zzbsc createAdInspector(ObjectWrapper context);
}
