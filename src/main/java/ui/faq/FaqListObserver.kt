package ui.faq

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.content.Faq
import kotlinx.coroutines.launch
import plus.yeti.plantain.R

/**
 * Puts the loaded questions into the list and, when one was asked for (faqNumber, its place in the
 * list; -1 for none), scrolls to it.
 */
class FaqListObserver(
    private val fragment: FaqFragment,
    private val faqNumber: Int
) : Observer<List<Faq>> {

    override fun onChanged(value: List<Faq>) {
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.faqRecyclerView).adapter as FaqAdapter
        adapter.items.clear()
        adapter.items.addAll(value)
        adapter.notifyDataSetChanged()
        if (faqNumber in value.indices) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.scrollToPosition(faqNumber) }
        }
    }
}
