package miniapp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.util2.PreferencesStore
import app.route.RouteFragment
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment
import statistic.StatisticFragment

// The mini app tiles of the home screen (PlantainApp, then MainActivity) and the statistics screen
// the traffic tile opens, over the seeded store's daily ranges.
@RunWith(RobolectricTestRunner::class)
class MiniAppsTest {

    private lateinit var activity: MainActivity

    private fun day(offset: Int): String = SimpleDateFormat("yyyyMd", Locale.ROOT)
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

    private fun ranges(vararg rangeCounter: Int) = JSONObject().put("__collections__", JSONObject().put("ranges",
        JSONObject().apply {
            rangeCounter.toList().chunked(2).forEach { (range, counter) ->
                put("r$range", JSONObject().put("range", range).put("counter", counter))
            }
        }))

    @Before
    fun home() {
        val dates = JSONObject()
            .put(day(0), ranges(16, 40, 17, 55, 20, 120))
            .put(day(-1), ranges(16, 10, 23, 5))
            .put(day(-7), ranges(40, 7))
            .put(day(-2), ranges(40, 1000)) // a day the chart doesn't show
        val seed = File.createTempFile("seed", ".json").apply {
            deleteOnExit()
            writeText(JSONObject().put("statistics", JSONObject().put("daily", JSONObject()
                .put("__collections__", JSONObject().put("dates", dates)))).toString())
        }
        System.setProperty("firestore.seed", seed.path)
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        // each test a fresh install: its first run fetches, whenever the last test fetched
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        CityCache.cities.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the first run, then home
        repeat(60) { if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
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

    private val screen get() = activity.supportFragmentManager.findFragmentById(R.id.rootContent)

    private fun tap(miniApp: MiniApp) {
        val tiles = (screen as ReaderFragment).requireBinding().miniAppRecyclerView
        tiles.scrollToPosition(miniApp.ordinal)
        run(1)
        tiles.findViewHolderForAdapterPosition(miniApp.ordinal)!!.itemView.performClick()
        run(2)
    }

    private fun BarChart.series() = data.dataSets.map { set -> set.entries.map { it.x.toInt() to it.y.toInt() } }

    @Test
    fun theTrafficTileShowsTheSeededRangesByHour() {
        tap(MiniApp.TRAFFIC_JAM)
        val statistics = screen as StatisticFragment
        val chart = statistics.requireView().findViewById<BarChart>(R.id.chartView)
        // a week ago, yesterday (its box unticked), today; four ranges an hour, hours shifted by 3
        assertEquals(listOf(listOf(13 to 7), emptyList(), listOf(7 to 95, 8 to 120)), chart.series())
        assertEquals(View.GONE, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility)

        // ticking yesterday's box puts its series in
        val yesterday = (chart.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(chart) + 2) as CheckBox }
        yesterday.performClick()
        run(1)
        assertEquals(listOf(7 to 10, 8 to 5), chart.series()[1])
    }

    @Test
    fun theTrafficTileFindsTheRangesUnderALocaleWithOtherDigits() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("fa"))
        try {
            tap(MiniApp.TRAFFIC_JAM)
            val chart = (screen as StatisticFragment).requireView().findViewById<BarChart>(R.id.chartView)
            assertEquals(listOf(listOf(13 to 7), emptyList(), listOf(7 to 95, 8 to 120)), chart.series())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun theMetroTileOpensTheRouteTab() {
        tap(MiniApp.METRO)
        assertEquals(RouteFragment::class.java, screen!!::class.java)
        assertEquals(R.id.navigation_route, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun aGameTileOpensItsPage() {
        tap(MiniApp.WATER_SORT)
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://second-game.example/app"), browser.data)
    }
}
