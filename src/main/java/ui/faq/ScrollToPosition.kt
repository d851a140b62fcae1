package ui.faq

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import plus.yeti.plantain.R

suspend fun FaqFragment.scrollToPosition(itemPosition: Int) {
    // Waits half a second, presumably so the list has been laid out before scrolling; requireView
    // throws if the view is gone by then.
    delay(500L)
    val recyclerView = requireView().findViewById<RecyclerView>(R.id.faqRecyclerView)
    recyclerView.scrollToPosition(itemPosition)
}
