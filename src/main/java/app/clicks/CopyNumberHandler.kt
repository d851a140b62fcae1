package app.clicks

import app.cards.history.ListItem

/**
 * Copies only shortCardId to the clipboard.
 */
private class CopyNumberHandler(private val fragment: CardsFragment) : (ListItem.SpbCardItem) -> Unit {
    override fun invoke(p1: ListItem.SpbCardItem) {
        copyToClipboard(fragment.requireContext(), p1.spbCard.shortCardId)
    }
}
