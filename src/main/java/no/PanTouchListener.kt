/*
 * Drags the panel's content on both axes at once by passing each pointer delta to verticalScroll
 * and horizontalScroll.
 */
package no

import android.view.MotionEvent
import android.view.View

internal class PanTouchListener(private val panel: SlidingPanel) : View.OnTouchListener {

    private var downX: Float = 0f
    private var downY: Float = 0f
    private var moveX: Float = 0f
    private var moveY: Float = 0f
    private var dragging: Boolean = false

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        moveX = event.x
        moveY = event.y

        // The delta is the last position minus the current one, so a finger moving 20 px right
        // gives dx = -20 and the content follows the finger.
        val dx = (downX - moveX).toInt()
        val dy = (downY - moveY).toInt()

        when (event.action) {

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    panel.verticalScroll.scrollBy(0, dy)
                    panel.horizontalScroll.scrollBy(dx, 0)
                }
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    panel.verticalScroll.scrollBy(0, dy)
                    panel.horizontalScroll.scrollBy(dx, 0)
                } else {
                    // The first MOVE only records a starting point, because ACTION_DOWN is ignored
                    // and downX/downY still hold the last gesture's values.
                    dragging = true
                }
                downX = moveX
                downY = moveY
            }

        }

        return true
    }

}
