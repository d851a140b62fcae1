package reader

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.util2.PreferencesStore
import app.tour2.TourAdapter
import app.tour2.TourFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase
import toursapi.ToursApiServer

// The tours strip of the home screen (PlantainApp, then MainActivity) over the stand-in tours server.
@RunWith(RobolectricTestRunner::class)
class HomeToursTest {

    private val server = ToursApiServer(File("stubs/data/tours.json"))

    @After
    fun stop() {
        server.close()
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

    @Test
    fun theFirstCategorysToursShowAndOpen() {
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        // each test a fresh install: its first run fetches, whenever the last test fetched
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        CityCache.cities.clear()
        GlobalContext.get().setProperty("tours_api_url", server.baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the first run, then home
        repeat(60) { if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
        val home = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as ReaderFragment
        assertTrue(home.requireBinding().tourTitleTextView.isShown)
        val strip = home.requireBinding().toursRecyclerView
        assertEquals(
            listOf("Крыши и дворы Петроградской стороны", "Разводные мосты с воды"),
            (strip.adapter as TourAdapter).currentList.map { it.tourModel.title }
        )
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        run(1)
        val detail = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as TourFragment
        assertEquals("Разводные мосты с воды", detail.requireView().findViewById<android.widget.TextView>(R.id.titleTextView).text.toString())
    }
}
