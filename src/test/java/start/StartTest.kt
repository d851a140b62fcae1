package start

import android.os.Looper
import android.view.View
import app.content.CityCache
import com.google.android.material.bottomnavigation.BottomNavigationView
import initial.InitialFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import reader.ReaderFragment

// The app starts from its manifest (PlantainApp, then MainActivity): the first run goes through
// InitialFragment to the home tab, the bottom navigation switches tabs, the next start goes home.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            // read by PlantainApp's first fetch, before the test builds the activity
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    @Before
    fun noCities() = CityCache.cities.clear() // other tests fill the cache

    @After
    fun stop() {
        stopKoin()
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    // runs the main looper until done() holds, for at most the given seconds; the first run's own
    // pace follows the machine's
    private fun runUntil(seconds: Int, done: () -> Boolean): Boolean {
        repeat(seconds * 50) { if (done()) return true; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        return done()
    }

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.rootContent)

    private val MainActivity.navigation
        get() = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

    @Test
    fun firstRunGoesHomeThroughInitialFragmentAndTabsSwitch() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = first.get()
        assertTrue(runUntil(5) { activity.shown() is InitialFragment })
        assertFalse(activity.navigation.isShown)

        assertTrue(runUntil(10) { activity.shown() !is InitialFragment })
        run(1)
        assertTrue(activity.shown() is ReaderFragment)
        assertTrue(activity.navigation.isShown)
        assertEquals(R.id.navigation_main, activity.navigation.selectedItemId)
        assertEquals(listOf("spb"), CityCache.cities.map { it.city })

        activity.navigation.findViewById<View>(R.id.navigation_history).performClick()
        assertEquals(R.id.navigation_history, activity.navigation.selectedItemId)
        activity.navigation.findViewById<View>(R.id.navigation_settings).performClick()
        assertEquals(R.id.navigation_settings, activity.navigation.selectedItemId)

        first.pause().stop().destroy()
        CityCache.cities.clear()
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(1)
        assertTrue(next.shown() is ReaderFragment)
        assertTrue(next.navigation.isShown)
        assertEquals(R.id.navigation_main, next.navigation.selectedItemId)
        assertEquals(listOf("spb"), CityCache.cities.map { it.city })
    }
}
