// Stand-in for the Google Mobile Ads ad loader app/ads' ServiceRunnable reports to (not served),
// under the name it uses: holds the listener told when a load fails.
package app.ads;

public final class QualityConfig {
    public AdListener listener;
}
