package app.analytics

/**
 * The kind of ad an impression came from; ImpressionTracker names the ad_format by it.
 */
enum class AdType {
    BANNER,
    NATIVE
}
