/*
 * Stores a user-added card in the history repository under the given id and user, described by the
 * localised your-card string with fixed numeric fields.
 */
package app.card.usecase

import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.entity.Card

class SaveUserCustomCardContinuation(
    private val deps: SaveUserCustomCardDeps,
    private val cardId: String,
    private val userUid: String,
) {

    suspend operator fun invoke() {
        val description = deps.context.getString(R.string.your_card)
        val card = Card(cardId, userUid, description, -1, -1L, -1000)
        deps.repository.saveCard(card)
    }
}
