package reader

import go.CardTypeFragment
import kotlinx.coroutines.CoroutineScope
import nfc.Card
import readervm.ReaderViewModel

class NewCardDialogCoroutine(
    private val effect: ReaderViewModel.Effect.ShowNewCardDialog,
    private val fragment: ReaderFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The sheet is kept in the fragment and tagged for the child fragment manager.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = with(fragment) {
        CardTypeFragment(effect.detectedList) { card: Card, needSave: Boolean ->
            readerViewModel.sendEvent(ReaderViewModel.Event.OnChangedCardType(card, needSave))
        }.also { bottomSheet = it }.show(childFragmentManager, "card_type_dialog")
    }
}
