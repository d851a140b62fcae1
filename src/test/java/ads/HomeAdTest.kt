package ads

import android.Manifest
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.content.CityCache
import app.util2.PreferencesStore
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowNfcAdapter
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment

// The app started as the start command starts it (PlantainApp from the manifest, its Koin modules,
// the first run, then home): the home screen's ad container with ads on and with ads off.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class HomeAdTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    private lateinit var controller: ActivityController<MainActivity>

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

    /** Starts the app with the reward period ending at [rewardedUntil] and waits for home. */
    private fun home(rewardedUntil: Long): ReaderFragment {
        CityCache.cities.clear()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.NFC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        PreferencesStore.getInstance().setPrivacyAccepted(true)
        PreferencesStore.getInstance().prefs.edit().putLong("rewarded_until", rewardedUntil).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val activity = controller.get()
        repeat(20) { if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
        run(3)
        return activity.supportFragmentManager.findFragmentById(R.id.rootContent) as ReaderFragment
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withAdsOnHomeShowsTheStandInAd() {
        val impressions = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents
            .count { it.name == "ad_impression" }
        val container = home(rewardedUntil = 0L).requireBinding().adContainer
        assertEquals(1, container.childCount)
        val shown = texts(container)
        assertEquals(listOf("Ad", "0+", "stand-in.invalid", "Stand-in ad"), shown.take(4))
        assertTrue(shown[4].startsWith("Native ad for unit R-M-XXXXXX-"))
        // on screen, the ad reported its impression
        assertEquals(
            impressions + 1,
            FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.count { it.name == "ad_impression" }
        )
    }

    @Test
    fun withAdsOffHomeShowsNoAd() {
        val container = home(rewardedUntil = System.currentTimeMillis() + 3_600_000L).requireBinding().adContainer
        assertEquals(0, container.childCount)
    }
}
