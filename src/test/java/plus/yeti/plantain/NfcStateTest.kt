package plus.yeti.plantain

import android.Manifest
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.widget.TextView
import app.content.CityCache
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.ui.views.InformationBlockView
import reader.ReaderFragment

// The NFC state MainActivity takes from NfcStateSource on resume (NfcStateCoroutine) as the home
// screen's information block shows it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class NfcStateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun permitted() {
        CityCache.cities.clear()
        shadowOf(app).grantPermissions(Manifest.permission.NFC)
    }

    @After
    fun stop() {
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    // the home screen's NFC block: its text, or null while it is hidden
    private fun homeNfcBlock(): String? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(500) {
            if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) is ReaderFragment) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val block = activity.findViewById<InformationBlockView>(R.id.nfcInformationView)
        return if (block.isShown) texts(block).joinToString(" ") else null
    }

    private fun texts(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun noNfcHardwareSaysThePhoneHasNone() {
        ShadowNfcAdapter.setNfcHardwareExists(false)
        assertEquals("В телефоне нет NFC: прочитать карту не получится", homeNfcBlock())
    }

    @Test
    fun nfcSwitchedOffShowsTheSwitchedOffStateWithItsSettingsButton() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false)
        assertEquals("NFC выключен. Включите его, чтобы читать карты Настройки NFC", homeNfcBlock())
    }
}
