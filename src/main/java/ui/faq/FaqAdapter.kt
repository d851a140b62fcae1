package ui.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.FaqItem
import plus.yeti.plantain.R

class FaqAdapter : RecyclerView.Adapter<FaqViewHolder>() {

    val items = mutableListOf<FaqItem>()

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]

        // Rebinds every time, so recycled holders never keep a previous item's text.
        holder.collapsedTextView.showBoldTitleAndText(item.title, item.message)

        // Only expanded items get the ellipsis pass; collapsed items are shown as set above.
        if (item.isExpanded) {
            holder.collapsedTextView.addEllipsizeIfNecessary()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false )
        return FaqViewHolder(view)
    }

    /**
     * Callers mutating items must notify the adapter themselves.
     */
    override fun getItemCount(): Int = items.size
}
