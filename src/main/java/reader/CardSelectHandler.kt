/*
 * Sends an OnMessageLiked intent for the given card to the fragment's lenta view model.
 */
package reader

import app.lenta.domain.LentaContract
import app.lenta.domain.LentaListItem

class CardSelectHandler(private val fragment: ReaderFragment) : (LentaListItem) -> Unit {
    override fun invoke(card: LentaListItem): Unit = with(fragment) {
        lentaViewModel.sendAction(LentaContract.Intent2.OnMessageLiked(card))
    }
}
