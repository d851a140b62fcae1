/*
 * Fixed set of mini-app tiles, each pairing title, icon and background resources with a featured
 * flag. MATCHED and WATER_SORT are the only featured entries and share the games gradient.
 * @JvmField exposes every property to Java as a plain field instead of a getter.
 */
package miniapp

import app.util2.DimensionUtils

import plus.yeti.plantain.R

enum class MiniApp(
    @JvmField val titleResId: Int,
    @JvmField val iconResId: Int,
    @JvmField val backgroundResId: Int,
    @JvmField val isFeatured: Boolean,
) {
    /**
     * values() and ordinal follow the declaration order, so reordering the entries changes both.
     */
    METRO(
        titleResId = R.string.subway_route,
        iconResId = R.drawable.map_icon_bg,
        backgroundResId = R.drawable.gradient_miniapp_metro,
        isFeatured = false
    ),
    MATCHED(
        titleResId = R.string.game_matched,
        iconResId = R.drawable.matched,
        backgroundResId = R.drawable.gradient_miniapp_games,
        isFeatured = true
    ),
    WATER_SORT(
        titleResId = R.string.game_watersort,
        iconResId = R.drawable.watercolor,
        backgroundResId = R.drawable.gradient_miniapp_games,
        isFeatured = true
    ),
    HOW_TO_CHECK(
        titleResId = R.string.how_it_works,
        iconResId = R.drawable.how_check_balance,
        backgroundResId = R.drawable.gradient_miniapp_how_check_balance,
        isFeatured = false
    ),
    TRAFFIC_JAM(
        titleResId = R.string.traffic,
        iconResId = R.drawable.contagious2,
        backgroundResId = R.drawable.gradient_miniapp_traffic_jam,
        isFeatured = false
    );

    /**
     * Horizontal padding of 16, converted to pixels; the same for every item.
     */
    @JvmField val horizontalPadding: Float = with(DimensionUtils) { 16.toPx() }.toFloat()
}
