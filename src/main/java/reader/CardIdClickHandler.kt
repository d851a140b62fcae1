/*
 * Opens the card through the fragment's navigator, using the clicked item's message id.
 */
package reader

import app.lenta.domain.LentaListItem

class CardIdClickHandler(private val fragment: ReaderFragment) : (LentaListItem) -> Unit {
    override fun invoke(it: LentaListItem) {
        fragment.navigator.openCard(it.message.id )
    }
}
