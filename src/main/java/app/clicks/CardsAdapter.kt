/*
 * Shows the card list with two row layouts. getItemViewType marks a selected card as type 1 and
 * any other card as 2, and onCreateViewHolder inflates the selected or unselected card binding to
 * match. Rows are diffed by ItemDiffCallback, and each bind passes the row's item and the click
 * callback to its holder.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSelectedBinding
import app.binding.CardUnselectedBinding
import app.cards.history.CardListItem
import app.ui2.ItemDiffCallback

class CardsAdapter(private val onItemClick: (CardListItem) -> Unit) :
    ListAdapter<CardListItem, RecyclerView.ViewHolder>(ItemDiffCallback(null)) {

    /**
     * The cast holds because onCreateViewHolder only creates CardViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder).bind(getItem(position), onItemClick)
    }

    // 1 = selected card, 2 = any other card
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).selected) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1, for example 2, gets the unselected layout.
        return if (viewType == 1) {
            CardViewHolder.StandardCardViewHolder(
                CardSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            CardViewHolder.PromoCardViewHolder(
                CardUnselectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
