// Stand-in for Google Mobile Ads' IAdManager, the ad manager the creators return (not served), under the name app/ads uses.
package app.ads;

public interface AdViewDelegate {
}
