package app.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.Manifest
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.core.content.edit
import app.content.CityCache
import app.util2.PreferencesStore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNfcAdapter
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.db.PlantainDatabase

// The rate-us check MainActivity starts (MainNfcHandler, RateUsCoroutine): its counter advances
// once a day on a phone with NFC on, the review flow being asked for at counts 4 and 15.
@RunWith(RobolectricTestRunner::class)
class RateUsTest {

    private val store get() = PreferencesStore.getInstance()
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun nfcOn() {
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        // each test a fresh install: its first run fetches, whenever the last test fetched
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        CityCache.cities.clear()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.NFC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    @After
    fun stop() {
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        // the store outlives the test (PreferencesStore.instance): the next test's install starts empty
        PreferencesStore.getInstance().prefs.edit().clear().commit()
        stopKoin()
    }

    private fun start(phone: String, count: Int, lastSession: Long) {
        store.prefs.edit {
            putInt("rating_key", count)
            putLong("LAST_SESSION_DATE", lastSession)
        }
        // the phone's name as the first run finds it, and as a run before stored it
        ShadowBuild.setModel(phone)
        store.setMarketingName(phone)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(5 * 50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun aNewDayCountsOnce() {
        val started = System.currentTimeMillis()
        start("Pixel 6", count = 4, lastSession = started - 2 * day)
        assertEquals(5, store.getRatingKey())
        assertTrue(store.lastSessionDate() >= started)
    }

    @Test
    fun theSameDayDoesNotCount() {
        start("Pixel 6", count = 4, lastSession = System.currentTimeMillis())
        assertEquals(4, store.getRatingKey())
    }

    @Test
    fun aRedmiIsNeverAsked() {
        start("Redmi Note 10", count = 4, lastSession = 0)
        assertEquals(4, store.getRatingKey())
    }
}
