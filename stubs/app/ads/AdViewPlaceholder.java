// Stand-in for Google Mobile Ads' IAdLoader, the ad loader a builder makes (not served), under the name app/ads uses.
package app.ads;

public interface AdViewPlaceholder {
}
