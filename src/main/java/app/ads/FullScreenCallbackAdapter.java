/*
 * Adapts binder full-screen callbacks to an optional FullScreenCallbackHandler. Shown and
 * dismissed events are forwarded, while click and impression events are ignored.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zze;

import api.FullScreenCallbackHandler;

public final class FullScreenCallbackAdapter extends FullScreenContentCallbackStub {

  /**
   * May be null, in which case every event is dropped.
   */
  public final FullScreenCallbackHandler callback;

  public FullScreenCallbackAdapter(FullScreenCallbackHandler callback) {
    this.callback = callback;
  }

  @Override
  public final void onAdClicked() {
  }

  @Override
  public final void onAdDismissed() {
    FullScreenCallbackHandler callback = this.callback;
    if (callback != null) {
      callback.onDismissed();
    }
  }

  @Override
  public final void onAdFailedToShow(zze e) {
    FullScreenCallbackHandler callback = this.callback;
    if (callback != null) {
      // With a handler set, only the error's u method is called, and nothing reaches the handler
      // itself.
      e.u();
    }
  }

  @Override
  public final void onAdImpression() {
  }

  @Override
  public final void onAdShown() {
    FullScreenCallbackHandler callback = this.callback;
    if (callback != null) {
      callback.onShown();
    }
  }
}
