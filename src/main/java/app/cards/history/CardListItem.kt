/*
 * Wraps a Card with display fields for one list row and uses the card's own id as its Identifiable
 * id.
 */
package app.cards.history

import core.viewmodel.Identifiable
import plus.yeti.plantain.db.model.entity.Card

data class CardListItem(
    val card: Card, val isMain: Boolean, val name: String, val shortCardId: String,
    val description: String, val selected: Boolean
) : Identifiable {
    override val id: String get() {
        return card.id
    }
}
