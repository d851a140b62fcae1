package app.callbacks

import android.graphics.PointF
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.util2.ViewUtils
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback
import no.MetroMapHelper
import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.subway.Station

/**
 * Put on a station's layer of the map for its position: as Lottie first draws the layer, the
 * station's label goes onto the overlay at that point (composition units times the overlay's
 * offsets) and its map element gets the point; a tap on the label goes to labelCallback. The
 * position itself is left as it is.
 */
class StationColorCallback(
    private val mapOverlay: MetroMapHelper,
    private val station: Station,
    private val keyPath: KeyPath
) : LottieValueCallback<PointF>() {

    private var placed = false

    override fun getValue(frameInfo: LottieFrameInfo<PointF>): PointF {
        val point = frameInfo.startValue
        if (!placed) {
            placed = true
            mapOverlay.elements.find { it.id == station.id }?.point = point
            mapOverlay.overlayLayout.post { addLabel(point) }
        }
        return point
    }

    private fun addLabel(point: PointF) {
        val name = station.getRusOrEngName(ViewUtils.isRussianLanguage())
        val label = TextView(mapOverlay.getMapContext()).apply {
            text = name
            setTextAppearance(R.style.RouteMap_InnerStation)
            setOnClickListener { mapOverlay.labelCallback?.invoke(station.id, name) }
        }
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
        params.leftMargin = (point.x * mapOverlay.xOffset).toInt() + 12
        params.topMargin = (point.y * mapOverlay.yOffset).toInt() - 12
        mapOverlay.overlayLayout.addView(label, params)
        mapOverlay.labels.add(mapOverlay.StationLabel(station.id, label))
    }
}
