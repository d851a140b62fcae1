package app.route

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

/**
 * The route tab of the app (PlantainApp, MainActivity): two stations picked in the search sheet.
 * The device speaks English, so the stations go by their English names.
 */
@RunWith(RobolectricTestRunner::class)
class RouteScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            // read by PlantainApp's first fetch, before the test builds the activity
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The user taps the route row at row, types name into the sheet and taps the station. */
    private fun pick(activity: MainActivity, row: Int, name: String) {
        activity.findViewById<RecyclerView>(R.id.routeRecyclerView).getChildAt(row).performClick()
        run(1)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val field = (sheet as ViewGroup).findEditText()!!
        field.setText(name)
        run(1)
        val list = sheet.findViewById<RecyclerView>(R.id.resultRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }.performClick()
        run(2)
    }

    private fun ViewGroup.findEditText(): EditText? = (0 until childCount).map { getChildAt(it) }
        .firstNotNullOfOrNull { if (it is EditText) it else (it as? ViewGroup)?.findEditText() }

    @Test
    fun pickingStationsInTheSheetFillsTheVariants() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(7)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.navigation_route).performClick()
        run(2)

        pick(activity, 0, "Gorkovskaya")
        pick(activity, 1, "Mayakovskaya")

        val variants = activity.findViewById<RecyclerView>(R.id.variantsRecyclerView)
        assertTrue(variants.adapter!!.itemCount >= 1)
        assertEquals("Быстрый", texts(variants.getChildAt(0)).first())
        val stops = texts(activity.findViewById(R.id.routeRecyclerView))
        assertTrue(stops.containsAll(listOf("Gorkovskaya", "Nevsky Prospekt", "Gostiny Dvor", "Mayakovskaya")))
    }
}
