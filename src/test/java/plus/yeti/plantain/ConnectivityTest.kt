package plus.yeti.plantain

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.content.CityCache
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import reader.ReaderFragment

// Started offline, MainActivity.checkInternetConnection shows the no-connection dialog and the
// start waits; the network coming back (InternetToggleListener) runs the start (NavigateCoroutine).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class ConnectivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun runUntil(done: () -> Boolean): Boolean {
        repeat(500) {
            if (done()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return done()
    }

    @Test
    fun offlineStartShowsRetryDialogAndGoesOnWhenTheNetworkComesBack() {
        CityCache.cities.clear()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).clearAllNetworks()
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Нет подключения к интернету", dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        assertEquals("Повторить", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.rootContent))

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ))
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(runUntil { activity.supportFragmentManager.findFragmentById(R.id.rootContent) is ReaderFragment })
    }
}
