package market2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.tour2.TourFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import toursapi.ToursApiServer

// The market tab of the app (PlantainApp, then MainActivity) over the stand-in tours server.
@RunWith(RobolectricTestRunner::class)
class MarketScreenTest {

    private val server = ToursApiServer(File("stubs/data/tours.json"))

    @Before
    fun firstRun() {
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        CityCache.cities.clear()
        // the tours_api_url setting pointed at the stand-in server
        GlobalContext.get().setProperty("tours_api_url", server.baseUrl)
    }

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun marketTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(7) // the first run, then home
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .findViewById<View>(R.id.navigation_market).performClick()
        run(2)
        return activity
    }

    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun marketTabShowsToursAndTheirDetail() {
        val activity = marketTab()
        assertTrue(activity.window.decorView.texts().containsAll(listOf("Top", "Romantic", "Крыши и дворы Петроградской стороны", "от 1500 ₽")))
        val tours = activity.findViewById<RecyclerView>(R.id.toursRecyclerView)
        // the top tours of the links' city, not the Moscow one
        assertEquals(listOf("Крыши и дворы Петроградской стороны", "Разводные мосты с воды"), (tours.adapter as TourAdapter).currentList.map { it.tourModel.title })

        tours.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run(1)
        val detail = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as TourFragment
        assertTrue(detail.requireView().texts().containsAll(listOf("Крыши и дворы Петроградской стороны", "Взрослый: 1500 ₽\nДетский: 900 ₽\n")))

        // buy opens the tour's page
        detail.requireView().findViewById<View>(R.id.openButton).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://tours.example/sankt-peterburg/101", opened.dataString)
    }

    @Test
    fun failedFetchShowsTheError() {
        server.close()
        val activity = marketTab()
        val error = activity.findViewById<TextView>(R.id.errorTextView)
        assertTrue(error.isShown)
        assertEquals(activity.getString(R.string.market_error), error.text)
        assertTrue(activity.window.decorView.texts().contains(activity.getString(R.string.nav_menu_market_not)))
    }
}
