/*
 * Binder interface for five full-screen ad events: click, dismiss, failure to show, impression and
 * shown.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface FullScreenContentCallback extends IInterface
{
    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow(zze error);

    void onAdImpression();

    void onAdShown();
}
