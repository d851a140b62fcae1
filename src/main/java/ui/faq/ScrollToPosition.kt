package ui.faq

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import plus.yeti.plantain.R

suspend fun FaqFragment.scrollToPosition(itemPosition: Int) {
    // Waits half a second, presumably so the list has been laid out before scrolling; requireView
    // throws if the view is gone by then.
    delay(500L)
    val recyclerView = requireView().findViewById<RecyclerView>(R.id.faqRecyclerView)
    // The list lies whole in the screen's scroll view: the row is brought on screen there.
    recyclerView.layoutManager?.findViewByPosition(itemPosition)?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
}
