/*
 * Shows each Faq from the items list in a row, and fills the row's collapsible text with the
 * question and the answer.
 */
package ui.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.Faq
import plus.yeti.plantain.R

class FaqAdapter : RecyclerView.Adapter<FaqViewHolder>() {

    /**
     * Changes to this list are not announced by the adapter itself.
     */
    val items = mutableListOf<Faq>()

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]

        holder.collapsedTextView.showBoldTitleAndText(item.question, item.answer)

        // Only open items get the ellipsize step, after their text is set.
        if (item.isOpen) {
            holder.collapsedTextView.addEllipsizeIfNecessary()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false )
        return FaqViewHolder(view)
    }

    override fun getItemCount(): Int = items.size
}
