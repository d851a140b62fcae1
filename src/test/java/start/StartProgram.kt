package start

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

/**
 * The start command (README, "Start the program"): Robolectric is the device. It launches
 * MainActivity (PlantainApp comes from the manifest), lets the main looper run, taps the tab named
 * by -Dtab (main, history, route, market, settings), prints the text on screen and saves the window
 * as target/start.png. -Dremoteconfig.values and -Dfirestore.seed go to the stand-ins as they are.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        // the device: NFC hardware, switched on, and the permissions the manifest asks for
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.NFC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        run(8)

        System.getProperty("tab")?.takeIf { it.isNotEmpty() }?.let { tab ->
            val id = when (tab) {
                "main" -> R.id.navigation_main
                "history" -> R.id.navigation_history
                "route" -> R.id.navigation_route
                "market" -> R.id.navigation_market
                "settings" -> R.id.navigation_settings
                else -> error("No tab $tab")
            }
            // the user's tap on the tab
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(id).performClick()
            run(2)
        }

        val window = activity.window.decorView
        println("Screen:")
        printTexts(window)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog:")
            printTexts(it.window!!.decorView)
        }

        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png (${bitmap.width}x${bitmap.height})")
    }

    // Runs the main looper for this many seconds, its clock keeping pace with the background work.
    private fun run(seconds: Int) {
        repeat(seconds * 50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
