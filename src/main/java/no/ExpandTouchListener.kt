package no

import android.view.MotionEvent
import android.view.View

/** On the map's strip while the route list is open: a tap there folds the list back down. */
internal class ExpandTouchListener(private val panel: SlidingPanel) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) panel.collapse()
        return true
    }
}
