/*
 * Dispatches incoming binder transactions for an ad-load callback. Transaction 1 reports a loaded
 * ad. Transaction 2 reads an error parcel and reports a failure. Both go to the callback held by
 * the AdLoadCallbackImpl subclass, and any other code is left unhandled.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzatx;

public abstract class AdLoadCallbackStub extends zzatw implements AdLoadCallback {

  public AdLoadCallbackStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
  }

  @Override
  public final boolean zzbJ(final int code, final Parcel data, final Parcel reply, final int flags) {
    switch (code) {
      case 1:
        // Every instance must be an AdLoadCallbackImpl or this cast throws. Success is reported
        // only when both a callback and a loaded ad are set; otherwise the call is just
        // acknowledged.
        final AdLoadCallbackImpl adLoadCallbackImpl = (AdLoadCallbackImpl) this;
        if (adLoadCallbackImpl.callback != null) {
          final Object loadedAd = adLoadCallbackImpl.ad;
          if (loadedAd != null) {
            final AdLoadCallbackImpl adLoadCallbackImpl2 = adLoadCallbackImpl;
            adLoadCallbackImpl2.callback.onAdLoaded(adLoadCallbackImpl2.ad);
          }
        }
        break;
      case 2:
        // The error is read from the request even when no callback is set, and is then dropped.
        final zze adError = (zze) zzatx.zza(data, zze.CREATOR);
        zzatx.zzc(data);
        final AdLoadCallbackImpl adLoadCallbackImpl3 = (AdLoadCallbackImpl) this;
        if (adLoadCallbackImpl3.callback != null) {
          final AdLoadCallbackImpl adLoadCallbackImpl4 = adLoadCallbackImpl3;
          adLoadCallbackImpl4.callback.onAdFailedToLoad(adError.w());
          break;
        }
        break;
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
