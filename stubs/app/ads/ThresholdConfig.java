// Stand-in for Google Mobile Ads' IAdLoaderBuilder, the ad loader builder the creator returns (not served), under the name app/ads uses.
package app.ads;

public interface ThresholdConfig {
}
