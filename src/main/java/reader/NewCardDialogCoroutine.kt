/*
 * Opens a card-type bottom sheet that lists the cards detected in a ShowNewCardDialog effect and
 * keeps the sheet in the fragment's bottomSheet field. The chosen card and its save flag are
 * forwarded to the reader view model.
 */
package reader

import app.nfc.Card2
import app.reader.card.ReaderContract
import go.CardTypeFragment
import kotlinx.coroutines.CoroutineScope

class NewCardDialogCoroutine(
    private val effect: ReaderContract.Effect.ShowNewCardDialog,
    private val fragment: ReaderFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(fragment) {
        CardTypeFragment(effect.detectedList) { card: Card2, needSave: Boolean ->
            readerViewModel.sendAction(ReaderContract.Event.OnChangedCardTypeClicked(card, needSave))
        }.also { bottomSheet = it }.show(childFragmentManager, "card_type_dialog")
    }
}
