package app.cards

import android.app.Application
import android.content.Context
import android.os.Looper
import app.card.usecase.ActiveUserStore
import app.card.usecase.DeleteCardUseCase
import app.card.usecase.GetCardsUseCase
import app.card.usecase.GetRidesUseCase
import app.card.usecase.MainCardDeps
import app.card.usecase.MainCardUseCase
import app.card.usecase.RenameCardUseCase
import app.card.usecase.SaveUserCustomCardDeps
import app.card.usecase.SharedPrefsCardStore
import app.card.usecase.SpbCardDeleterImpl
import app.cards.CardsContract.CardsEvent
import app.cards.CardsContract.CardsState
import app.cards.history.HistoryRepositoryImpl
import app.cards.history.ListItem
import app.cards.history.ListItem.DateGroupItem.DayItem
import app.cards.history.ListItem.DateGroupItem.MissedTripsItem
import app.cards.history.ListItem.DateGroupItem.MonthItem
import app.cards.history.ListItem.DateGroupItem.TopUpItem
import app.cards.history.ListItem.DateGroupItem.TripItem
import app.content.TransportType
import app.nfc.Card2
import app.repository.RideRepository
import app.util2.PreferencesStore
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.entity.Card

/** The history tab's view model over Room: the card list, the rides grouping and the card actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: PlantainDatabase

    /** The rides store the home screen writes to: read cards kept as they were read. */
    private inner class ReadCards : RideRepository {
        val reads = mutableListOf<Card2>()
        override fun observeCards(userUid: String): Flow<List<Card>> = db.cardDao().observeCardsByQuery(userUid)
        override suspend fun deleteRide(card: Card2) { reads.remove(card) }
        override suspend fun insertRide(card: Card2) { reads.add(card) }
        override fun insertCard(userUid: String, card: Card) = reads.filter { it.userUid == userUid && it.cardId == card.id }
    }

    private object SignedOut : ActiveUserStore {
        override val currentUid: String? = null
        override fun currentEmail(): String? = null
        override fun logCurrentUser() {}
        override val dataStore = kotlinx.coroutines.flow.MutableStateFlow("local")
    }

    private val reads = ReadCards()

    @Before
    fun start() {
        startKoin { modules(module { single<Context> { app } }) }
        db = PlantainDatabase.getDatabase(app)
    }

    @After
    fun stop() {
        db.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private fun saveCard(card: Card) = runBlocking(Dispatchers.IO) { HistoryRepositoryImpl(db).saveCard(card) }

    private fun viewModel(): CardsViewModelImpl {
        val history = HistoryRepositoryImpl(db)
        val mainCard = MainCardUseCase(SharedPrefsCardStore(PreferencesStore.getInstance()))
        return CardsViewModelImpl(
            GetRidesUseCase(reads), GetCardsUseCase(reads), SignedOut, MainCardDeps(app, mainCard),
            RenameCardUseCase(history), DeleteCardUseCase(history), SaveUserCustomCardDeps(app, history),
            SpbCardDeleterImpl(reads),
        )
    }

    private fun CardsViewModelImpl.awaitCards(test: (CardsState.Cards) -> Boolean): CardsState.Cards {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            (state.value as? CardsState.Cards)?.takeIf(test)?.let { return it }
            check(System.currentTimeMillis() < end) { "state: ${state.value}" }
            Thread.sleep(10)
        }
    }

    private fun date(month: Int, day: Int, hour: Int) =
        Calendar.getInstance().apply { clear(); set(2024, month - 1, day, hour, 0) }.time

    private fun plantain(ride: Date, transport: TransportType, cost: Int, balance: Int, subway: Int, ground: Int, paid: Date, paidValue: Int) =
        Card2.PlantainCard("local", ID, null, transport, ride, cost, balance, subway, ground, paid, paidValue)

    @Test
    fun ridesGroupByMonthAndDay() {
        // Three reads: February's last ride; a top-up and a bus ride on 1 March; a top-up on 2 March
        // and a subway ride on 3 March, the card counting one subway ride more than was read.
        val feb = plantain(date(2, 28, 9), TransportType.Subway, 41, 459, 1, 0, date(2, 27, 12), 500)
        val mar1 = plantain(date(3, 1, 8), TransportType.Bus, 40, 619, 0, 1, date(3, 1, 7), 200)
        val mar3 = plantain(date(3, 3, 10), TransportType.Subway, 41, 637, 2, 1, date(3, 2, 12), 100)
        reads.reads += listOf(feb, mar1, mar3)
        saveCard(Card(ID, "local", "", 637, date(3, 3, 10).time, 1))

        val state = viewModel().awaitCards { it.rides.isNotEmpty() }

        assertEquals(listOf(ID), state.cards.map { it.card.id })
        assertEquals(
            listOf<ListItem>(
                ListItem.SpbCardItem.PlantainItem(mar3, isMain = false),
                ListItem.DividerItem,
                MonthItem(date(3, 3, 10), 300, 81, 2, 1),
                TripItem(date(3, 3, 10), TransportType.Subway, 41, mar3),
                DayItem(date(3, 2, 12)),
                TopUpItem(date(3, 2, 12), 100),
                MissedTripsItem(date(3, 1, 8), date(3, 2, 12), 1, 0),
                DayItem(date(3, 1, 8)),
                TripItem(date(3, 1, 8), TransportType.Bus, 40, mar1),
                TopUpItem(date(3, 1, 7), 200),
                MonthItem(date(2, 28, 9), 500, 41, 1, 0),
                TripItem(date(2, 28, 9), TransportType.Subway, 41, feb),
                DayItem(date(2, 27, 12)),
                TopUpItem(date(2, 27, 12), 500),
            ),
            state.rides
        )
    }

    @Test
    fun addRenameDeleteCardAndTrip() {
        val ride = plantain(date(3, 3, 10), TransportType.Subway, 41, 637, 1, 0, date(3, 2, 12), 100)
        reads.reads += ride
        saveCard(Card(ID, "local", "", 637, date(3, 3, 10).time, 1))
        val vm = viewModel()
        vm.awaitCards { it.rides.isNotEmpty() }

        vm.sendAction(CardsEvent.OnNewCardSaveClicked("1234567890"))
        var state = vm.awaitCards { it.cards.size == 2 }
        assertEquals("Ваша карта", state.cards.single { it.card.id == "1234567890" }.name)

        vm.sendAction(CardsEvent.OnCardNameSavedClicked(ID, "Работа"))
        state = vm.awaitCards { cards -> cards.cards.any { it.name == "Работа" } }
        assertEquals("Работа", state.cards.single { it.card.id == ID }.name)

        val trip = state.rides.filterIsInstance<TripItem>().single()
        vm.sendAction(CardsEvent.OnDeleteTripClicked(trip))
        vm.awaitCards { it.rides.none { item -> item is TripItem } }

        vm.sendAction(CardsEvent.OnDeleteCardConfirmed("1234567890"))
        state = vm.awaitCards { it.cards.size == 1 }
        assertEquals(ID, state.cards.single().card.id)
    }

    private companion object {
        const val ID = "964330789D0804006263646566"
    }
}
