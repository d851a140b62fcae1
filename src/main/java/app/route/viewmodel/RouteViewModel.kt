package app.route.viewmodel

import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.navigation.m_2
import app.util2.ResourceProvider
import app.util2.ViewUtils.parseColor
import mappers.RouteItemType
import mappers.StationWrapper
import plus.yeti.plantain.R

/**
 * What the route rows draw for the row at a position of stations: the line above and below the
 * stop, its marker and the train with the best carriages.
 */
class RouteViewModel(resources: ResourceProvider) {

    @JvmField
    var stations: List<StationWrapper> = emptyList()

    @JvmField
    val drawableFactory: ResourceProvider = resources

    @JvmField
    val tintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN

    private fun line(index: Int): Drawable? =
        stations.getOrNull(index)?.laneColor?.let { ColorDrawable(it.parseColor()) }

    private fun nextToWalk(index: Int) = stations.getOrNull(index)?.displayType == RouteItemType.WALKING_TRANSIT

    /** The from slot's marker and the to slot's flag. */
    fun getMarkerSize(position: Int): Int =
        drawableFactory.getDimensionPixelSize2(if (position == 0) R.dimen.route_marker else R.dimen.route_marker_end)

    // an inner stop: the line through it and a dot in the line's colour
    fun topDrawable(index: Int): Drawable? = line(index)

    fun bottomDrawable(index: Int): Drawable? = line(index)

    fun sideDrawable(index: Int): Drawable? =
        stations.getOrNull(index)?.laneNumber?.let { drawableFactory.getDrawable(m_2.getSmallMarkerDrawable(it)) }

    // a station row: the line above the marker (none on the first row or after a walk), below it
    // (none on the last row or before a walk), the marker and its size
    fun separatorBackground(index: Int): Drawable? =
        if (index == 0 || nextToWalk(index - 1)) null else line(index)

    fun dividerBackground(index: Int): Drawable? =
        if (index == stations.size - 1 || nextToWalk(index + 1)) null else line(index)

    fun iconBackground(index: Int): Drawable? =
        stations.getOrNull(index)?.laneNumber?.let { drawableFactory.getDrawable(m_2.getLargeMarkerDrawable(it)) }

    fun iconSize(index: Int): Int = drawableFactory.getDimensionPixelSize2(
        if (stations.getOrNull(index)?.displayType == RouteItemType.END_STATION) R.dimen.route_marker_end else R.dimen.route_marker
    )

    /** Carriage number (from 1) of the train: marked when it is one of the best to take. */
    fun iconResource(index: Int, carriage: Int): Int =
        if (stations.getOrNull(index)?.preferenceCarriages?.contains(carriage - 1) == true) R.drawable.route_carriage_preferred
        else R.drawable.route_carriage

    fun iconVisible(index: Int, carriage: Int): Boolean = carriage <= (stations.getOrNull(index)?.carriageCount ?: 0)
}
