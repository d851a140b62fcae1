/*
 * Holds one row view and looks up its collapsible text view on first access, then reuses it.
 */
package ui.faq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import plus.yeti.plantain.R
import plus.yeti.plantain.ui.views.CollapsedTextView

class FaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val collapsedTextView: CollapsedTextView by lazy {
        itemView.findViewById<CollapsedTextView>(R.id.faqCollapsedTextView)
    }

}
