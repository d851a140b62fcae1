// Stand-in for Google Mobile Ads' ad view wrapper (not served), under the name app/ads uses: holds
// the ad manager (delegate) of one ad view.
package app.ads;

public final class AdViewWrapper {
    public AdViewDelegate delegate;
}
