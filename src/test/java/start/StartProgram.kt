package start

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.PreferencesStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import go.CardTypeFragment
import java.io.File
import java.time.Duration
import nfccard.StandInCard
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
import reader.ReaderFragment
import toursapi.ToursApiServer

/**
 * The start command (README, "Start the program"): Robolectric is the device. It launches
 * MainActivity (PlantainApp comes from the manifest), lets the main looper run, opens the deep link
 * -Ddeeplink names, taps the tab named
 * by -Dtab (main, history, route, market, settings), then the view showing the text -Dtap names,
 * on the route tab picks the -Dstations (from,to), holds the stand-in card -Dcard (a dump file) to
 * the phone, taps the tab -Dthen names, prints the text on screen and saves the window as
 * target/start.png.
 * -Dremoteconfig.values and -Dfirestore.seed go to the stand-ins as they are.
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
        // the tours API: the stand-in server on loopback, which the tours_api_url setting points at
        val tours = ToursApiServer(File("stubs/data/tours.json"))
        GlobalContext.get().setProperty("tours_api_url", tours.baseUrl)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val activity = controller.get()
        run(8)

        // a deep link opened: the VIEW intent a tapped link delivers (the privacy terms accepted, as
        // with -Dcard)
        System.getProperty("deeplink")?.takeIf { it.isNotEmpty() }?.let { link ->
            PreferencesStore.getInstance().setPrivacyAccepted(true)
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            run(2)
        }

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
        // the user's tap on the view showing the text -Dtap names
        System.getProperty("tap")?.takeIf { it.isNotEmpty() }?.let { text ->
            // a row not laid out yet: the user scrolls the lists to their ends first
            if (findText(activity.window.decorView, text) == null) {
                scrollLists(activity.window.decorView)
                run(1)
            }
            (findText(activity.window.decorView, text) ?: error("No view shows $text")).performClick()
            run(2)
        }

        // the user's picks on the route tab: a tap on the route's first (then last) row opens the
        // search sheet, the name is typed in and the first station it lists tapped
        System.getProperty("stations")?.takeIf { it.isNotEmpty() }?.split(",")?.forEachIndexed { index, name ->
            val rows = activity.findViewById<RecyclerView>(R.id.routeRecyclerView)
            rows.getChildAt(if (index == 0) 0 else rows.childCount - 1).performClick()
            run(1)
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup
            sheet.findEditText()!!.setText(name.trim())
            run(1)
            sheet.findViewById<RecyclerView>(R.id.resultRecyclerView).getChildAt(0)?.performClick()
            run(2)
        }

        System.getProperty("card")?.takeIf { it.isNotEmpty() }?.let { dump ->
            // the user accepted the privacy terms before (on the privacy screen, which the new message screen opens)
            PreferencesStore.getInstance().setPrivacyAccepted(true)
            // the card held to the phone: the NFC intent the system delivers
            controller.newIntent(
                Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                    .putExtra(NfcAdapter.EXTRA_TAG, StandInCard.tag(File(dump)))
            )
            // less than a snackbar's 2.75 s, so a read error is still on screen
            run(2)
            // when the card type sheet asks, the user's tap on its first row
            val home = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as? ReaderFragment
            (home?.childFragmentManager?.findFragmentByTag("card_type_dialog") as? CardTypeFragment)?.let { sheet ->
                println("Card type sheet:")
                printTexts(sheet.requireDialog().window!!.decorView)
                sheet.requireDialog().findViewById<RecyclerView>(R.id.cardTypeRecyclerView)
                    .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clickLayout).performClick()
                run(3)
            }
        }

        // -Dthen: the tab tapped after the card read (-Dthen=history shows the card just read)
        System.getProperty("then")?.takeIf { it.isNotEmpty() }?.let { tab ->
            val id = activity.resources.getIdentifier("navigation_$tab", "id", activity.packageName)
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(id).performClick()
            run(3)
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

    private fun ViewGroup.findEditText(): EditText? = (0 until childCount).map { getChildAt(it) }
        .firstNotNullOfOrNull { if (it is EditText) it else (it as? ViewGroup)?.findEditText() }

    // The view showing text (or a button described by it), or the nearest clickable one around it.
    private fun findText(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text || view.contentDescription?.toString() == text) {
            var v: View = view
            while (!v.isClickable && v.parent is View) v = v.parent as View
            return v
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun scrollLists(view: View) {
        if (view is RecyclerView) view.adapter?.let { view.scrollToPosition(it.itemCount - 1) }
        if (view is ViewGroup) for (i in 0 until view.childCount) scrollLists(view.getChildAt(i))
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
