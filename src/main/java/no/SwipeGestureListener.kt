/*
 * Turns vertical swipes on the attached views into panel.collapse() or panel.expand().
 */
package no

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

internal class SwipeGestureListener(private val panel: SlidingPanel) : View.OnTouchListener {
    private var startY: Float = 0f
    private var startX: Float = 0f

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = motionEvent.y
                startX = motionEvent.x
                // Returning true consumes the DOWN, while later MOVEs return false so the view
                // still gets them.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val y = motionEvent.y - startY
                val x = abs(motionEvent.x - startX)
                // A swipe needs more than 10 px of vertical travel, and more than its sideways
                // travel: start 100, now 115, sideways 4 collapses. This fires on every such MOVE,
                // not once per gesture.
                if (y > 10f && x < y) {
                    panel.collapse()
                } else if (y < -10f && x < -y) {
                    panel.expand()
                }
                return false
            }
        }
        return false
    }
}
