package no

import android.view.MotionEvent
import android.view.View

/** On the route list's strip while the map is open: a tap there opens the list. */
internal class CollapseTouchListener(private val panel: SlidingPanel) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) panel.expand()
        return true
    }
}
