package app.cards

import ads.Advertising
import androidx.lifecycle.viewModelScope
import app.card.usecase.ActiveUserStore
import app.card.usecase.DeleteCardUseCase
import app.card.usecase.GetCardsUseCase
import app.card.usecase.GetRidesUseCase
import app.card.usecase.MainCardDeps
import app.card.usecase.MappedCardsFlow
import app.card.usecase.RenameCardUseCase
import app.card.usecase.SaveUserCustomCardContinuation
import app.card.usecase.SaveUserCustomCardDeps
import app.card.usecase.SetCardMainUseCase
import app.card.usecase.TripRepository
import app.card.usecase.formatCardId
import app.cards.CardsContract.CardsEffect
import app.cards.CardsContract.CardsEvent
import app.cards.CardsContract.CardsState
import app.cards.history.CardListItem
import app.cards.history.ListItem
import core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.entity.Card

typealias Uid = String
typealias CardId = String

/** The actions the view model sends itself when its loads finish. */
internal data class UserUidLoaded(val uid: Uid) : CardsEvent
internal data class CardsLoadedAction(val cards: List<Card>) : CardsEvent
internal data class RidesLoaded(val rides: List<ListItem>) : CardsEvent
internal object TripDeletedAction : CardsEvent

/**
 * The history tab: the user's cards (the Card table, followed live), the chosen card's rides, and
 * the card actions. The chosen card is the one last tapped, else the main card, else the first.
 */
class CardsViewModelImpl(
    internal val rides: GetRidesUseCase,
    private val getCards: GetCardsUseCase,
    internal val activeUser: ActiveUserStore,
    private val mainCardDeps: MainCardDeps,
    internal val renameCard: RenameCardUseCase,
    private val setCardMain: SetCardMainUseCase,
    internal val cardRepository: DeleteCardUseCase,
    private val saveUserCustomCardDeps: SaveUserCustomCardDeps,
    internal val tripRepository: TripRepository,
    private val ads: Advertising,
) : CardsContract() {

    internal val mainCardUseCase get() = mainCardDeps.mainCard

    override val state = MutableStateFlow<CardsState>(CardsState.Loading("local"))

    private var cardsJob: Job? = null
    private var ridesJob: Job? = null
    private var selectedCard: Card? = null

    override val reducer = object : BaseViewModel.Reducer<CardsState, CardsEvent> {
        override fun reduce(state: CardsState, action: CardsEvent): CardsState = when (action) {
            is UserUidLoaded -> {
                if (action.uid == state.uid && state is CardsState.Cards) state else {
                    cardsJob?.cancel()
                    cardsJob = viewModelScope.launch {
                        MappedCardsFlow(getCards.spbCardRepository.observeCards(action.uid), getCards)
                            .collect { loadCards(it) }
                    }
                    CardsState.Loading(action.uid)
                }
            }
            is CardsLoadedAction -> {
                val mainId = mainCardUseCase.getMainCardId()
                val selected = action.cards.firstOrNull { it.id == selectedCard?.id }
                    ?: action.cards.firstOrNull { it.id == mainId }
                    ?: action.cards.firstOrNull()
                selectCard(state.uid, selected)
                CardsState.Cards(
                    state.uid,
                    action.cards.map { it.toListItem(it.id == mainId, it.id == selected?.id) },
                    // The rides shown stay until the chosen card's rides arrive.
                    if (selected == null) emptyList() else (state as? CardsState.Cards)?.rides.orEmpty(),
                )
            }
            is RidesLoaded -> {
                if (state !is CardsState.Cards) state else {
                    // Under the card's header: the sign-in row for a signed-out user, then the ad.
                    val rows = listOfNotNull(
                        ListItem.DividerItem.takeIf { state.uid == "local" },
                        ListItem.UniqueItem.takeIf { ads.adEnabled.value },
                    )
                    val rides = if (action.rides.isNotEmpty()) action.rides.take(1) + rows + action.rides.drop(1) else action.rides
                    state.copy(rides = rides)
                }
            }
            TripDeletedAction -> {
                selectCard(state.uid, selectedCard)
                state
            }
            is CardsEvent.OnCardClicked -> {
                if (state !is CardsState.Cards) state else {
                    selectCard(state.uid, action.card)
                    state.copy(cards = state.cards.map { it.copy(selected = it.card.id == action.card.id) })
                }
            }
            is CardsEvent.OnItemClicked -> {
                // The sign-in row starts the sign-in.
                if (action.item == ListItem.DividerItem) sendSignal(CardsEffect.Refresh)
                state
            }
            is CardsEvent.OnRenameCardClicked -> {
                sendSignal(CardsEffect.OpenRenameCardDialog(action.card.cardId, action.card.cardName))
                state
            }
            is CardsEvent.OnDeleteCardClicked -> {
                sendSignal(CardsEffect.OpenDeleteCardConfirmationDialog(action.card.cardId))
                state
            }
            is CardsEvent.OnTopUpClicked -> {
                sendSignal(CardsEffect.OpenTopUpCard(action.card.cardId))
                state
            }
            CardsEvent.NoDataEvent -> {
                sendSignal(CardsEffect.OpenAddCardDialog)
                state
            }
            // The changes below reach the screen through the followed Card table.
            is CardsEvent.OnCardNameSavedClicked -> {
                viewModelScope.launch { renameCardCoroutine(state.uid, action.cardId, action.newCardName) }
                state
            }
            is CardsEvent.OnDeleteCardConfirmed -> {
                viewModelScope.launch(Dispatchers.IO) { deleteCard(state.uid, action.cardId) }
                state
            }
            is CardsEvent.OnNewCardSaveClicked -> {
                viewModelScope.launch(Dispatchers.IO) {
                    SaveUserCustomCardContinuation(saveUserCustomCardDeps, action.cardId, state.uid)()
                }
                state
            }
            is CardsEvent.OnDeleteTripClicked -> {
                viewModelScope.launch { deleteTrip(action.trip) }
                state
            }
            is CardsEvent.OnSetMainCardClicked -> {
                // The stars follow: the Card table is read again, and the rides' header with it.
                viewModelScope.launch {
                    setCardMain.setMainCard(state.uid, action.card)
                    sendAction(CardsLoadedAction((state as? CardsState.Cards)?.cards?.map { it.card }.orEmpty()))
                }
                state
            }
        }
    }

    init {
        startOperation()
        viewModelScope.launch { observeUserUid() }
    }

    private fun selectCard(uid: Uid, card: Card?) {
        selectedCard = card
        ridesJob?.cancel()
        if (card != null) ridesJob = viewModelScope.launch(Dispatchers.IO) { loadRides(uid, card) }
    }

    private fun Card.toListItem(isMain: Boolean, selected: Boolean): CardListItem {
        val context = mainCardDeps.context
        val typeName = context.getString(
            when (type) {
                1 -> R.string.plantain_card
                2 -> R.string.preferential_card
                3 -> R.string.daily
                else -> R.string.your_card
            }
        )
        val description = if (type == 1) context.getString(R.string.balance, lastBalance.toString()) else typeName
        return CardListItem(this, isMain, name.ifBlank { typeName }, id.formatCardId(), description, selected)
    }
}
