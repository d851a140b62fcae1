/*
 * Wraps a Lottie map view and holds the lists of map elements and station labels that the
 * route-drawing code reads and styles. Styling works by registering opacity value callbacks on
 * layer key paths. applyTheme resets every layer with a default callback, and addColorCallback
 * then overrides named layers and their children. setLabelColor restyles every label TextView.
 */
package no

import android.content.Context
import android.graphics.PointF
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import callbacks.ValueCallbacks
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import plus.yeti.plantain.R

class MetroMapHelper(
    val mapView: LottieAnimationView,
    val overlayLayout: FrameLayout
) {
    class MapElement(val id: String) {
        var point: PointF? = null

        override fun toString(): String {
            return "MapElement(id=$id, point=$point)"
        }

        /**
         * Equality and hash use both id and the mutable point, so setting point changes an
         * element's hash; don't change it while the element sits in a hash-based collection.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapElement) return false
            if (id != other.id) return false
            if (point != other.point) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (point?.hashCode() ?: 0)
            return result
        }
    }

    inner class StationLabel constructor(val id: String, val label: TextView?)

    val elements: MutableList<MapElement> = ArrayList()
    val labels: MutableList<StationLabel> = ArrayList()
    var labelCallback: ((String, String) -> Unit)? = null

    var xOffset: Double = 0.toDouble()
    var yOffset: Double = 0.toDouble()

    fun applyTheme(isEnabled: Boolean) {
        mapView.addValueCallback(
            KeyPath("**"), LottieProperty.OPACITY, ValueCallbacks.DEFAULT
        )
        if (isEnabled) {
            val color = resolveTextColor(getMapContext())
            setLabelColor(color)
        }
        addColorCallback("ground", 25)
    }

    fun resolveTextColor(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.textColorPrimary, typedValue, true
        )
        // resolveRefs is true, so a reference to a color resource leaves its id in resourceId;
        // otherwise data already holds the color int.
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    fun addColorCallback(id: String, color: Int) {
        // Matches the layer named id and everything under it; if nothing matches, no callback is
        // added.
        val keyPath = KeyPath(id, "**")
        val l = mapView.resolveKeyPath(keyPath)
        l?.forEach {
            mapView.addValueCallback(
                it, LottieProperty.OPACITY, ColorValueCallback(color)
            )
        }
    }

    fun setLabelColor(color: Int) {
        labels.forEach {
            it.label?.setTextAppearance(R.style.RouteMap_InnerStation)
            it.label?.setTextColor(color)
        }
    }

    fun getMapContext(): Context {
        return mapView.context
    }

    companion object
}
