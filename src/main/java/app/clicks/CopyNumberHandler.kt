package app.clicks

import app.cards.history.ListItem
import app.util2.ViewUtils

/**
 * Copies the card's number to the clipboard.
 */
internal class CopyNumberHandler(private val fragment: CardsFragment) : (ListItem.SpbCardItem) -> Unit {
    override fun invoke(p1: ListItem.SpbCardItem) {
        ViewUtils.copyToClipboard(fragment.requireContext(), p1.spbCard.cardId)
    }
}
