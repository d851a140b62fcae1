package app.reader.card

import android.app.Application
import android.os.Looper
import android.util.SparseArray
import app.card.usecase.ActiveUserStore
import app.nfc.Card2
import app.nfc.NfcScanResult
import app.nfc.ScanResultSource
import app.repository.CardRepository
import app.repository.CardRepositoryImpl
import app.repository.GetCardUseCase
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.entity.Card

/** The home view model on the real Room storage, fed scan results as the tag holder gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    private val db = PlantainDatabase.getDatabase(RuntimeEnvironment.getApplication())
    private val cards = CardRepository(db.cardDao(), db.userDao(), db.rideDao())
    private val scans = MutableStateFlow<NfcScanResult?>(null)
    private val user = object : ActiveUserStore {
        override val currentUid: String? = null
        override fun currentEmail(): String? = null
        override fun logCurrentUser() {}
        override val dataStore = MutableStateFlow("local")
    }
    private val vm = HomeViewModelImpl(
        object : ScanResultSource { override fun getScanResults() = scans },
        user, GetCardUseCase(cards), CardRepositoryImpl(db, cards),
    )
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val signals = mutableListOf<ReaderContract.Effect>().also { list ->
        vm.signalChannel.onEach { list.add(it) }.launchIn(scope)
    }

    private val plantain = Card2.PlantainCard(
        cardId = "964330789D0804006263646566", cardName = null, rideDate = Date(1_710_492_120_000L),
        rideCost = 41, balance = 187, subwayRideCount = 12, onGroundRideCount = 5,
        paymentDate = Date(1_709_294_400_000L), paymentValue = 500,
    )
    private val emptyDaily = Card2.DailyCard(
        cardId = plantain.cardId, cardName = null, startDate = null, subwayRideDate = null,
        paymentDate = null, periodInMinutes = 0, amountOfRepeat = 0,
    )

    @After
    fun tearDown() {
        scope.cancel()
        db.close()
        PlantainDatabase.instance = null
    }

    /** Runs the main looper until the check holds (the storage works on other threads). */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Room refuses the main thread. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun shown() = (vm.state.value as? ReaderContract.State.DetectedCard)?.spbCard

    @Test
    fun theOnlyCardIsShownAndSaved() {
        scans.value = NfcScanResult.Ride(listOf(plantain), SparseArray())
        waitFor { shown() != null && io { db.rideDao().findRides("local", plantain.cardId) }.isNotEmpty() }

        assertEquals(plantain, shown())
        val ride = io { db.rideDao().findRides("local", plantain.cardId) }.single()
        assertEquals(listOf(187, 12, 5, 41, 500), listOf(ride.balance, ride.subwayRideCount, ride.onGroundRideCount, ride.lastRideCost, ride.lastPaymentValue))
        assertEquals(1_709_294_400_000L, ride.lastPaymentDate)
        assertEquals(Card(plantain.cardId, "local", "", 187, 1_710_492_120_000L, 1), io { db.cardDao().findCard("local", plantain.cardId) })
    }

    @Test
    fun severalCardsAskForTheTypeAndTheChoiceIsSaved() {
        scans.value = NfcScanResult.Ride(listOf(emptyDaily, plantain), SparseArray())
        waitFor { signals.isNotEmpty() }

        // the plantain card, paid for, comes first
        assertEquals(listOf(ReaderContract.Effect.ShowNewCardDialog(listOf(plantain, emptyDaily))), signals)
        assertEquals(ReaderContract.State.EmptyState, vm.state.value)

        vm.sendAction(ReaderContract.Event.OnChangedCardTypeClicked(plantain, true))
        waitFor { shown() != null && io { db.rideDao().findRides("local", plantain.cardId) }.isNotEmpty() }
        assertEquals(ReaderContract.State.DetectedCard(plantain, listOf(emptyDaily, plantain)), vm.state.value)

        // the wrong-read action offers the cards of the read
        vm.sendAction(ReaderContract.Event.OnWrongDetectionClicked(plantain))
        waitFor { signals.size == 2 }
        assertEquals(ReaderContract.Effect.ShowCardTypeVariant(listOf(emptyDaily, plantain)), signals[1])
    }

    @Test
    fun aSavedCardOfTheSameTypeIsShownUnderItsName() {
        io { db.cardDao().insert(Card(plantain.cardId, "local", "Work", 100, 0L, 1)) }
        scans.value = NfcScanResult.Ride(listOf(plantain, emptyDaily), SparseArray())
        waitFor { shown() != null && io { db.rideDao().findRides("local", plantain.cardId) }.isNotEmpty() }

        assertEquals(plantain.copy(cardName = "Work"), shown())
        assertEquals(emptyList<ReaderContract.Effect>(), signals)
    }

    @Test
    fun aFailedReadIsTheReadError() {
        scans.value = NfcScanResult.Error(SparseArray())
        waitFor { signals.isNotEmpty() }

        assertEquals(listOf(ReaderContract.Effect.NoEffect), signals)
        assertEquals(ReaderContract.State.EmptyState, vm.state.value)
    }
}
