package app.clicks

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.util2.PreferencesStore
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import go.CardTypeFragment
import java.io.File
import java.time.Duration
import nfccard.StandInCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import payment.PaymentFragment
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment

// The history tab as the user reaches it: a card read on the home screen (MainActivity.onNewIntent,
// the stand-in card), then the history tab (NavigationListener opens CardsFragment over Room).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-w360dp-h1600dp")
class HistoryTabTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }

        const val ID = "964330789D0804006263646566"
    }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun readCardThenOpenHistory() {
        CityCache.cities.clear()
        FirebaseAuth.getInstance().signOut()
        PreferencesStore.getInstance().setLastCardNumber(null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.NFC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        PreferencesStore.getInstance().setPrivacyAccepted(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        runUntil { screen() is ReaderFragment }
        controller.newIntent(
            Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, StandInCard.tag(File("stubs/data/dumps/plantain.txt")))
        )
        runUntil { (screen() as ReaderFragment).childFragmentManager.findFragmentByTag("card_type_dialog") != null }
        // the card type sheet: the Plantain row
        val sheet = (screen() as ReaderFragment).childFragmentManager.findFragmentByTag("card_type_dialog") as CardTypeFragment
        run(1)
        sheet.requireDialog().findViewById<RecyclerView>(R.id.cardTypeRecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clickLayout).performClick()
        run(2)
        openHistory()
    }

    @After
    fun stop() {
        // paused, the app's auth listener goes (the Firebase Auth stand-in outlives the test)
        controller.pause().stop().destroy()
        FirebaseAuth.getInstance().signOut()
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.rootContent)

    private fun openHistory() {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.navigation_history).performClick()
        runUntil { (screen() as? CardsFragment)?.view?.let { cards().isNotEmpty() } == true }
        run(1)
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        check(done()) { "timed out on ${screen()}" }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // dates are written with no-break spaces
        view is TextView -> listOf(view.text.toString().replace('\u00a0', ' ')).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val fragment get() = screen() as CardsFragment

    /** The carousel's cards, each as its lines of text. */
    private fun cards(): List<List<String>> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** The rides list's rows, each as its lines of text. */
    private fun rows(): List<List<String>> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.ridesRecyclerView)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    private fun rowView(text: String): View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.ridesRecyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    private fun withText(view: View, text: String): View = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { withText(view.getChildAt(it), text) }.getOrNull() }
        else -> error("no $text")
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun readCardShowsInHistoryWithItsRide() {
        assertEquals(listOf(listOf("Подорожник", "•6566", "187 ₽")), cards())
        val rows = rows()
        // the card's header, with its balance and fares
        assertEquals(listOf("Подорожник", ID, "Баланс 187 ₽"), rows.first().take(3))
        // signed out: the sign-in row
        assertTrue(rows.any { "Войти" in it })
        // the ride read from the card under its month (with the month's top-ups and rides), its
        // top-up under its day
        val month = rows.indexOfFirst { it.firstOrNull() == "март 2024" }
        assertEquals(listOf("март 2024", "+ 500 ₽", "– 41 ₽"), rows[month].take(3))
        val trip = rows[month + 1]
        assertEquals(listOf("08:42", "– 41 ₽"), listOf(trip.first(), trip.last()))
        assertEquals(listOf(listOf("1 марта, пт"), listOf("12:00", "+ 500 ₽")), rows.subList(month + 2, month + 4))
    }

    @Test
    fun addRenameSetMainAndDeleteACard() {
        // the toolbar's + : a number of another length is saved all the same, with a warning
        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.addNewCard, 0)
        run(1)
        var dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.cardNameEditText)!!.setText("1234567890")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { cards().size == 2 }
        assertEquals(activity.getString(R.string.cards_add_new_card_strange_number), ShadowToast.getTextOfLatestToast())
        assertTrue(cards().toString(), cards().any { "Ваша карта" in it })

        // the Plantain card's pencil: a new name
        cards().indexOfFirst { "Подорожник" in it }.let { select(it) }
        rowView(ID).findViewById<View>(R.id.renameCardButton).performClick()
        run(1)
        dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.cardNameEditText)!!.setText("Работа")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { cards().any { "Работа" in it } }

        // its star: the main card, first in the carousel
        assertFalse(isMain())
        rowView(ID).findViewById<View>(R.id.starImageView).performClick()
        runUntil { cards().first().contains("Работа") && isMain() }

        // the bin, confirmed: the card is gone, the other stays
        rowView(ID).findViewById<View>(R.id.deleteCardButton).performClick()
        run(1)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { cards().size == 1 }
        assertTrue(cards().toString(), cards().single().contains("Ваша карта"))
    }

    private fun isMain() =
        shadowOf(rowView(ID).findViewById<ImageView>(R.id.starImageView).drawable).createdFromResId == R.drawable.star_main

    private fun select(position: Int) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView)
        list.getChildAt(position).performClick()
        run(2)
    }

    @Test
    fun theNumberCopiesAndTopUpOpensThePayment() {
        withText(rowView(ID), ID).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(ID, clipboard.primaryClip!!.getItemAt(0).text.toString())

        withText(rowView(ID), "Пополнить").performClick()
        runUntil { screen() is PaymentFragment }
        assertEquals(ID, (screen() as PaymentFragment).requireArguments().getString("key_card_number"))
    }

    @Test
    fun deleteATripAfterConfirming() {
        // the trip's row (its time; the month's row above also shows the sum)
        val trip = rowView("08:42")
        trip.performLongClick()
        run(1)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { rows().none { row -> "08:42" in row } }
        assertEquals(listOf(listOf("Подорожник", "•6566", "187 ₽")), cards())
    }

    @Test
    fun signInFromHistoryMovesTheCardToTheUser() {
        val before = userRides()
        withText(rowView("Войти"), "Войти").performClick()
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // Google's sign-in screen answers with the chosen account and its id token
        val account = GoogleSignInAccount.zaa(
            "1001", "id-token", "test.user@example.com", "Test User", null, null, null,
            Long.MAX_VALUE / 1000, "1001", emptySet()
        )
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // signed in, the app goes home
        runUntil { screen() is ReaderFragment }
        openHistory()
        runUntil { rows().none { "Войти" in it } }
        assertEquals(listOf(listOf("Подорожник", "•6566", "187 ₽")), cards())
        // the card's ride went to the user in Firestore (the stand-in's store is the test run's)
        assertEquals(before.size + 1, userRides().size)
    }

    private fun userRides(): Set<String> {
        val rides = FirebaseFirestore.getInstance().collection("user").document("test-user")
            .collection("card").document(ID).collection("ride").get()
        runUntil { rides.isComplete }
        return rides.result.documents.map { it.id }.toSet()
    }
}
