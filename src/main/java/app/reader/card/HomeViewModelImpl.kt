package app.reader.card

import androidx.lifecycle.viewModelScope
import app.card.usecase.ActiveUserStore
import app.nfc.Card2
import app.nfc.NfcScanResult
import app.nfc.ScanResultSource
import app.repository.GetCardUseCase
import app.repository.RideRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * The home screen's view model: each scan result becomes the shown card (a saved card of the same
 * type, or the only one read), a card type dialog, or the read error.
 */
class HomeViewModelImpl(
    private val scanResultSource: ScanResultSource,
    internal val activeUserStore: ActiveUserStore,
    internal val getCardUseCase: GetCardUseCase,
    internal val rideRepository: RideRepository,
) : ReaderContract() {

    override val state = MutableStateFlow<State>(State.EmptyState)

    /** The cards of the last read, kept for the card type choice. */
    private var detectedList: List<Card2> = emptyList()

    override val reducer = object : Reducer<State, Event> {
        override fun reduce(state: State, action: Event): State = when (action) {
            is OnNewCardDetected -> {
                detectedList = action.detectedList
                viewModelScope.launch { proceedDetectedData(action.detectedList) }
                state
            }
            is OnCardReady -> State.DetectedCard(action.spbCard, detectedList)
            is Event.OnChangedCardTypeClicked -> {
                saveCardData(action.spbCard, action.needSave)
                state
            }
            is Event.OnTopUpClicked -> {
                sendSignal(Effect.OpenPayment(action.spbCard.cardId))
                state
            }
            is Event.OnWrongDetectionClicked -> {
                sendSignal(Effect.ShowCardTypeVariant(detectedList))
                state
            }
            is Event.OnCardNumberClicked -> {
                sendSignal(Effect.ShowCardNumberCopied(action.spbCard.cardId))
                state
            }
            else -> state
        }
    }

    init {
        startOperation()
        // Dispatched rather than run at once, so the screen creating the view model subscribes to
        // its signals before the last scan result (held by the source) is handled.
        scanResultSource.getScanResults()
            .filterNotNull()
            .onEach { result ->
                when (result) {
                    is NfcScanResult.Ride -> sendAction(OnNewCardDetected(result.spbCards))
                    // NoEffect is the read error.
                    is NfcScanResult.Error -> sendSignal(Effect.NoEffect)
                }
            }
            .launchIn(viewModelScope + Dispatchers.Main)
    }

    /**
     * The card as read, owned by userUid and named name when a name is given.
     */
    internal fun prepareCard(card: Card2, userUid: String, name: String?): Card2 = when (card) {
        is Card2.PlantainCard -> card.copy(userUid = userUid, cardName = name ?: card.cardName)
        is Card2.PreferentialCard -> card.copy(userUid = userUid, cardName = name ?: card.cardName)
        is Card2.DailyCard -> card.copy(userUid = userUid, cardName = name ?: card.cardName)
        is Card2.CustomCard -> card.copy(userUid = userUid, cardName = name ?: card.cardName)
    }

    /** A card settled without the dialog is shown and saved, as a chosen one is. */
    internal fun applyDetectedCard(card: Card2) = saveCardData(card, needSave = true)
}
