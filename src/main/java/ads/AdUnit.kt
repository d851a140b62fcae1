/*
 * Names ad placements and pairs each with the ad unit id string that adUnitId exposes.
 */
package ads

enum class AdUnit(
    val adUnitId: String
) {

    Debug("R-M-DEMO-320x50"),

    BannerNonMediation("R-M-XXXXXX-7"),
    NativeAdAsBannerDebug("demo-native-app-yandex"),

    Native4("R-M-XXXXXX-4"),
    NativeAdAsBanner("R-M-XXXXXX-6"),
    MainNative("R-M-XXXXXX-8"),

    Native50("R-M-XXXXXX-12"),
    Native100("R-M-XXXXXX-11"),
    Native200("R-M-XXXXXX-10"),
    Native300("R-M-XXXXXX-9"),
    Native400("R-M-XXXXXX-13"),
    Native500("R-M-XXXXXX-14");

    /**
     * The companion object declares no members here.
     */
    companion object

}
