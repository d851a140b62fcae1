// Stand-in for Google Mobile Ads' public FullScreenContentCallback as app/ads' adapter calls it
// (obfuscated api.FullScreenCallbackHandler; not served): told when a full-screen ad is shown and
// dismissed.
package api;

public interface FullScreenCallbackHandler {
    void onShown();

    void onDismissed();
}
