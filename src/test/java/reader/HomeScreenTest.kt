package reader

import advertising.AdStateProvider
import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.util2.PreferencesStore
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import go.CardTypeFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import nfccard.StandInCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase

// A stand-in card held to the phone once the app is home: MainActivity.onNewIntent, the tag
// holder, the parsers, the home view model, Room and the home screen (PlantainApp from the manifest).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class HomeScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun home() {
        CityCache.cities.clear()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.NFC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // The ad state the home screen waits for before showing a card (AdManager: issue 11).
        loadKoinModules(module {
            single<AdStateProvider> {
                object : AdStateProvider {
                    override fun getAdView() = MutableStateFlow<View?>(null)
                    override fun getAdsLoaded() = MutableStateFlow(true)
                    override fun getAdsVisible() = MutableStateFlow(false)
                }
            }
        })
        PreferencesStore.getInstance().setPrivacyAccepted(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the first run: the cities fetched, then home
        repeat(20) { if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
    }

    @After
    fun stop() {
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun hold(dump: String, seconds: Int = 3) {
        controller.newIntent(
            Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, StandInCard.tag(File("stubs/data/dumps/$dump.txt")))
        )
        run(seconds)
    }

    private val home get() = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as ReaderFragment

    /** The first row of the card type sheet, as the user taps it. */
    private fun chooseFirstCardType() {
        val sheet = home.childFragmentManager.findFragmentByTag("card_type_dialog") as CardTypeFragment
        val list = sheet.requireDialog().findViewById<RecyclerView>(R.id.cardTypeRecyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clickLayout).performClick()
        run(3)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun balanceTexts() = texts(home.requireBinding().layoutBalance.root)

    @Test
    fun plantainCard() {
        hold("plantain")
        chooseFirstCardType()
        assertEquals(
            listOf(
                "Баланс карты\n964330789D0804006263646566",
                "187 ₽",
                "Этого хватит на:\n5 поездок на наземном транспорте (5×36 ₽)\n4 поездки на метро (4×41 ₽)",
                "Последняя поездка за 41 ₽",
            ),
            balanceTexts().take(4)
        )
        // the long click copies the dump, block by block
        home.requireBinding().layoutBalance.legalTextView.performLongClick()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertTrue(clip.startsWith("0 to \"964330789D0804006263646566676869\",\n"))
    }

    @Test
    fun preferentialCard() {
        hold("preferential")
        chooseFirstCardType()
        val shown = balanceTexts()
        assertEquals("Льготная карта\nИванова Мария\n", shown[0])
        assertEquals("Срок действия льготы истёк", shown[1])
        assertEquals("37 поездок на метро", shown[2])
        assertTrue(shown[3].startsWith("Действует до 31 "))
    }

    @Test
    fun dailyCardIsShownWithoutAskingTheType() {
        hold("daily")
        val shown = balanceTexts()
        assertEquals("Проездной на 4 суток\n96433122C60804006263646566", shown[0])
        assertEquals("Осталось 2 периода", shown[1])
        assertTrue(shown[2].startsWith("Начало действия: 14 "))
    }

    @Test
    fun blankCardShowsTheReadError() {
        // the snackbar shows for less than the 3 s hold waits
        hold("blank", seconds = 1)
        assertTrue("Не удалось прочитать карту. Приложите её ещё раз" in texts(home.requireView()))
        assertTrue(home.requireBinding().lowerBanner.isExpanded)
    }

    @Test
    fun wrongReadIsReported() {
        hold("plantain")
        chooseFirstCardType()
        home.requireBinding().layoutBalance.mistakeButton.performClick()
        run(1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView, 10, 10L)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run(2)

        var dump: DocumentSnapshot? = null
        FirebaseFirestore.getInstance().collection("dump").document("10 Подорожник-кошелек")
            .collection("data").get().addOnSuccessListener { dump = it.documents.single() }
        run(1)
        assertEquals("local", dump!!.getString("uid"))
        assertEquals("964330789D0804006263646566676869", dump!!.getString("0"))
        assertEquals("BB000000000000000000000000000000", dump!!.getString("16"))
    }
}
