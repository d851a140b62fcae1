package app.cards

import ads.Advertising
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
import app.card.usecase.SetCardMainUseCase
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
import app.repository.CardRepository
import app.repository.CardRepositoryImpl
import app.util2.PreferencesStore
import java.util.Calendar
import java.util.Date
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

/** The history tab's view model over Room: the card list, the rides grouping and the card actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: PlantainDatabase

    private object NoAds : Advertising {
        override val adEnabled = kotlinx.coroutines.flow.MutableStateFlow(false)
        override fun loadDataForAdEnabling() {}
    }

    private object SignedOut : ActiveUserStore {
        override val currentUid: String? = null
        override fun currentEmail(): String? = null
        override fun logCurrentUser() {}
        override val dataStore = kotlinx.coroutines.flow.MutableStateFlow("local")
    }

    private lateinit var reads: CardRepositoryImpl

    @Before
    fun start() {
        startKoin { modules(module { single<Context> { app } }) }
        PreferencesStore.getInstance().setLastCardNumber(null) // the store outlives a test
        db = PlantainDatabase.getDatabase(app)
        reads = CardRepositoryImpl(db, CardRepository(db.cardDao(), db.userDao(), db.rideDao()))
    }

    @After
    fun stop() {
        db.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private fun viewModel(): CardsViewModelImpl {
        val history = HistoryRepositoryImpl(db)
        val mainCard = MainCardUseCase(SharedPrefsCardStore(PreferencesStore.getInstance()))
        return CardsViewModelImpl(
            GetRidesUseCase(reads), GetCardsUseCase(reads), SignedOut, MainCardDeps(app, mainCard),
            RenameCardUseCase(history), SetCardMainUseCase(mainCard, app, history), DeleteCardUseCase(history),
            SaveUserCustomCardDeps(app, history), SpbCardDeleterImpl(reads), NoAds,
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
        runBlocking { listOf(feb, mar1, mar3).forEach { reads.insertRide(it) } }

        val state = viewModel().awaitCards { it.rides.isNotEmpty() }

        assertEquals(listOf(ID), state.cards.map { it.card.id })
        assertEquals(
            listOf(
                "card $ID", "sign-in",
                "month 03.03 10:00 +300 -81 2/1", "trip 03.03 10:00 Subway -41",
                "day 02.03 12:00", "top-up 02.03 12:00 +100", "missed 01.03 08:00..02.03 12:00 1/0",
                "day 01.03 08:00", "trip 01.03 08:00 Bus -40", "top-up 01.03 07:00 +200",
                "month 28.02 09:00 +500 -41 1/0", "trip 28.02 09:00 Subway -41",
                "day 27.02 12:00", "top-up 27.02 12:00 +500",
            ),
            state.rides.map(::describe)
        )
    }

    private fun describe(item: ListItem): String {
        val f = java.text.SimpleDateFormat("dd.MM HH:mm")
        return when (item) {
            is ListItem.SpbCardItem -> "card ${item.spbCard.cardId}"
            ListItem.DividerItem -> "sign-in"
            is MonthItem -> "month ${f.format(item.date)} +${item.plusAmount} -${item.minusAmount} ${item.metroRidesCount}/${item.onGroundRidesCount}"
            is DayItem -> "day ${f.format(item.date)}"
            is TripItem -> "trip ${f.format(item.date)} ${item.transport} -${item.minusAmount}"
            is TopUpItem -> "top-up ${f.format(item.date)} +${item.plusAmount}"
            is MissedTripsItem -> "missed ${f.format(item.dateFrom)}..${f.format(item.dateTo)} ${item.subwayDiff}/${item.onGroundDiff}"
            else -> item.toString()
        }
    }

    @Test
    fun addRenameSetMainDeleteCardAndTrip() {
        val ride = plantain(date(3, 3, 10), TransportType.Subway, 41, 637, 1, 0, date(3, 2, 12), 100)
        runBlocking { reads.insertRide(ride) }
        val vm = viewModel()
        vm.awaitCards { it.rides.isNotEmpty() }

        vm.sendAction(CardsEvent.OnNewCardSaveClicked("1234567890"))
        var state = vm.awaitCards { it.cards.size == 2 }
        assertEquals("Ваша карта", state.cards.single { it.card.id == "1234567890" }.name)

        vm.sendAction(CardsEvent.OnCardNameSavedClicked(ID, "Работа"))
        state = vm.awaitCards { cards -> cards.cards.any { it.name == "Работа" } }
        assertEquals("Работа", state.cards.single { it.card.id == ID }.name)

        val header = state.rides.first() as ListItem.SpbCardItem.PlantainItem
        assertEquals(false, header.isMain)
        vm.sendAction(CardsEvent.OnSetMainCardClicked(header.spbCard))
        state = vm.awaitCards { it.cards.first().isMain }
        assertEquals(listOf(true, false), state.cards.map { it.isMain })
        vm.awaitCards { (it.rides.first() as? ListItem.SpbCardItem.PlantainItem)?.isMain == true }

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
