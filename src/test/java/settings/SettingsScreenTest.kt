package settings

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.LocaleList
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.card.usecase.ActiveUserStore
import app.content.CityCache
import app.util2.PreferencesStore
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import donate.DonateFragment
import java.io.File
import java.time.Duration
import nfccard.StandInCard
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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
import plus.yeti.plantain.ui.views.CollapsedTextView
import reader.ReaderFragment
import ui.faq.FaqAdapter
import ui.faq.FaqFragment

// The settings tab of the app (PlantainApp, then MainActivity) and the screens it opens: the FAQ
// over the stand-in Firestore's faq collection, donate, the language, sign-in, background reading.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class SettingsScreenTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    companion object {
        // set before the app (PlantainApp fetches the Remote Config values) is made for a test
        @BeforeClass
        @JvmStatic
        fun stores() {
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
            System.setProperty("firestore.seed", "stubs/data/faq.json")
        }

        @AfterClass
        @JvmStatic
        fun seedOff() {
            System.clearProperty("firestore.seed")
        }
    }

    private val locales = LocaleList.getDefault()

    @Before
    fun firstRun() {
        CityCache.cities.clear()
    }

    @After
    fun stop() {
        // the language switch sets the process's default
        LocaleList.setDefault(locales)
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun start(intent: Intent? = null) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // the first run: the cities fetched, then home
        runUntil { screen is ReaderFragment }
    }

    private val screen get() = activity.supportFragmentManager.findFragmentById(R.id.rootContent)

    private fun settingsTab() {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .findViewById<View>(R.id.navigation_settings).performClick()
        run(1)
    }

    private fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(text: String, seconds: Int = 1) {
        (find(activity.window.decorView, text) ?: error("No view shows $text")).performClick()
        run(seconds)
    }

    @Test
    fun faqListsTheSeededQuestionsInOrder() {
        start()
        settingsTab()
        tap("Вопросы и ответы", 2)
        val list = activity.findViewById<RecyclerView>(R.id.faqRecyclerView)
        // the one without an answer is left out
        assertEquals(
            listOf(
                "Как прочитать карту?", "Почему не видно поездок?", "Где пополнить карту?", "Работает ли на моём телефоне?",
                "Можно ли сохранить несколько карт?", "Зачем входить через Google?", "Что такое льготная карта?",
                "Как читать карты в фоне?", "Как построить маршрут?", "Как написать разработчикам?"
            ),
            (list.adapter as FaqAdapter).items.map { it.question }
        )
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView as CollapsedTextView
        assertEquals("Включите NFC и приложите карту к задней стороне телефона.", first.findViewById<TextView>(R.id.message_textView).text.toString())
        // folded until the title is tapped
        assertFalse(first.findViewById<View>(R.id.message_textView).isShown)
        first.findViewById<View>(R.id.title_textView).performClick()
        assertTrue(first.findViewById<View>(R.id.message_textView).isShown)
    }

    @Test
    fun faqDeepLinkScrollsToTheQuestion() {
        start()
        PreferencesStore.getInstance().setPrivacyAccepted(true)
        controller.newIntent(Intent().putExtra("deeplink", "https://app.example/faq/9"))
        run(2)
        assertTrue(screen is FaqFragment)
        // the last of ten questions, below the screen's end until scrolled to
        val row = activity.findViewById<RecyclerView>(R.id.faqRecyclerView).layoutManager!!.findViewByPosition(9)!!
        assertTrue(screen!!.requireView().scrollY > 0)
        assertTrue(row.getLocalVisibleRect(android.graphics.Rect()))
    }

    private fun languageDialog(): AlertDialog {
        settingsTab()
        tap("Как в системе")
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun languageSwitchRestartsTheAppInThatLanguage() {
        start()
        val dialog = languageDialog()
        run(1)
        dialog.listView.performItemClick(dialog.listView.getChildAt(1), 1, 1L) // English
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run(1)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals("en", activity.getSharedPreferences("DEFAULT", Context.MODE_PRIVATE).getString("language", null))

        start(restart)
        assertEquals("en", activity.resources.configuration.locales[0].language)
        settingsTab()
        assertTrue(texts().toString(), "English" in texts())
    }

    @Test
    fun languageDialogWithoutAChoiceKeepsTheLanguage() {
        start()
        languageDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run(1)
        assertFalse(activity.isFinishing)
        assertNull(activity.getSharedPreferences("DEFAULT", Context.MODE_PRIVATE).getString("language", null))
    }

    @Test
    fun signInShowsTheUserAndSignOutTheButton() {
        start()
        settingsTab()
        tap("Войти через Google")
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Google's sign-in screen answers with the chosen account
        val account = GoogleSignInAccount.zaa(
            "1001", "id-token", "test.user@example.com", "Test User", null, null, null,
            Long.MAX_VALUE / 1000, "1001", emptySet()
        )
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        runUntil { "Выйти" in texts() }
        assertTrue(texts().containsAll(listOf("Вы вошли как Test User", "test.user@example.com")))
        assertFalse("Войти через Google" in texts())

        tap("Выйти", 2)
        assertTrue("Войти через Google" in texts())
        assertFalse("Выйти" in texts())
        // the app's data goes back to the local user
        assertEquals("local", GlobalContext.get().get<ActiveUserStore>().dataStore.value)
    }

    @Test
    fun backgroundReadingSwitchTurnsTheReadingEntryOnAndOff() {
        start()
        settingsTab()
        val entry = ComponentName(activity, "plus.yeti.plantain.ForegroundReadingActivity")
        tap("Выключено")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.packageManager.getComponentEnabledSetting(entry))
        tap("Включено")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, activity.packageManager.getComponentEnabledSetting(entry))
    }

    @Test
    fun donateOpensTheDonatePage() {
        start()
        settingsTab()
        tap("Поддержать проект")
        assertTrue(screen is DonateFragment)
        tap("Поддержать")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://app.example/donate/"), page.data)
    }

    @Test
    fun shareAndLinksOpenOutside() {
        start()
        settingsTab()
        tap("Поделиться приложением")
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://app.example/", (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        tap("Канал в Telegram")
        assertEquals(Uri.parse("https://t.me/example_channel"), shadowOf(activity).nextStartedActivity.data)
        tap("Политика конфиденциальности")
        assertEquals(Uri.parse("https://app.example/privacy/policy_ru.html"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun privacyNotYetAcceptedDropsAnNfcIntent() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.NFC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        start()
        // a fresh install: not accepted yet
        PreferencesStore.getInstance().setPrivacyAccepted(false)
        val card = { Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, StandInCard.tag(File("stubs/data/dumps/daily.txt"))) }
        controller.newIntent(card())
        run(3)
        assertFalse(texts().any { it.startsWith("Проездной на 4 суток") })

        activity.navigator.showPrivacyConsent()
        run(1)
        tap("Принимаю")
        assertTrue(screen is ReaderFragment)
        controller.newIntent(card())
        run(3)
        assertTrue(texts().toString(), texts().any { it.startsWith("Проездной на 4 суток") })
    }
}
