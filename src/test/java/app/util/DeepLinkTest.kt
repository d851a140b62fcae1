package app.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.content.CityCache
import app.route.RouteFragment
import app.util2.PreferencesStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import market2.MarketFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import payment.PaymentFragment
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment

// Deep links delivered to the running app (PlantainApp, then MainActivity.onNewIntent).
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun home() {
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        // each test a fresh install: its first run fetches, whenever the last test fetched
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        CityCache.cities.clear()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the first run, then home
        repeat(60) { if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
        PreferencesStore.getInstance().setPrivacyAccepted(true)
    }

    @After
    fun stop() {
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        // the store outlives the test (PreferencesStore.instance): the next test's install starts empty
        PreferencesStore.getInstance().prefs.edit().clear().commit()
        stopKoin()
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun open(intent: Intent): Any? {
        controller.newIntent(intent)
        run(2)
        return activity.supportFragmentManager.findFragmentById(R.id.rootContent)
    }

    private fun open(link: String) = open(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    private val tab get() = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId

    @Test
    fun eachLinkOpensItsScreen() {
        assertEquals(RouteFragment::class.java, open("https://app.example/subway/")!!::class.java)
        assertEquals(R.id.navigation_route, tab)
        assertEquals(MarketFragment::class.java, open("plantain://market")!!::class.java)
        assertEquals(ReaderFragment::class.java, open("plantain://lenta/")!!::class.java)
        open("plantain://settings")
        assertEquals(R.id.navigation_settings, tab)
        // the card number after the prefix
        val payment = open("https://app.example/payment/1234567890") as PaymentFragment
        assertEquals("1234567890", payment.requireArguments().getString("key_card_number"))
    }

    @Test
    fun theDeeplinkExtraAndUnknownLinks() {
        // the "deeplink" extra, on an intent of any kind
        assertEquals(MarketFragment::class.java, open(Intent().putExtra("deeplink", "plantain://market/"))!!::class.java)
        // a link naming no screen goes home
        assertEquals(ReaderFragment::class.java, open("plantain://nowhere")!!::class.java)
        // a payment link without a card number: the card read last
        PreferencesStore.getInstance().setLastCardNumber("9876")
        assertEquals("9876", (open("plantain://payment") as PaymentFragment).requireArguments().getString("key_card_number"))
    }

    @Test
    fun noLinkIsOpenedBeforeThePrivacyTermsAreAccepted() {
        PreferencesStore.getInstance().setPrivacyAccepted(false)
        assertEquals(ReaderFragment::class.java, open("plantain://market")!!::class.java)
    }
}
