/*
 * Provides two view holders for card rows, each filling name, short id, description and a
 * main-card star from a CardListItem. The sealed base fixes one bind signature, so callers can
 * bind either holder through the base type. Only the promo holder wires the callback to a click
 * listener.
 */
package app.clicks

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cards.history.CardListItem
import app.binding.CardSelectedBinding
import app.binding.CardUnselectedBinding

sealed class CardViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(card: CardListItem, onCardClicked: (CardListItem) -> Unit)

    class PromoCardViewHolder(
        val binding: CardUnselectedBinding,
    ) : CardViewHolder(binding.root) {
        override fun bind(card: CardListItem, onCardClicked: (CardListItem) -> Unit) {
            binding.name.text = card.name
            binding.shortId.text = card.shortCardId
            binding.description.text = card.description
            // Setting isVisible to false sets the star to GONE, so a non-main card keeps no space
            // for it.
            binding.starImageView.isVisible = card.isMain
            // The listener captures this card, and rebinding a recycled holder replaces it, so a
            // tap reports the current item.
            binding.root.setOnClickListener {
                onCardClicked(card)
            }
        }

        companion object
    }

    class StandardCardViewHolder(
        val binding: CardSelectedBinding
    ) : CardViewHolder(binding.root) {

        override fun bind(card: CardListItem, onCardClicked: (CardListItem) -> Unit) {
            binding.name.text = card.name
            binding.shortId.text = card.shortCardId
            binding.description.text = card.description
            binding.starImageView.isVisible = card.isMain
        }

        companion object
    }

}
