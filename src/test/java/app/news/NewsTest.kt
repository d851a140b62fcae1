package app.news

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.util2.PreferencesStore
import java.io.File
import java.time.Duration
import news.NewsFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment

// The news of the seeded store on the home screen of the app (PlantainApp, then MainActivity),
// and the news screen a tap on one opens.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class NewsTest {

    private lateinit var activity: MainActivity

    @Before
    fun home() {
        // twelve news, one a day: news 12 the newest; news 5 has neither link nor button
        val news = JSONObject()
        for (n in 1..12) {
            news.put("n$n", JSONObject()
                .put("id", "n$n").put("enabled", true).put("priority", 1)
                .put("date", 1_765_000_000_000L + n * 86_400_000L)
                .put("title", "Новость $n").put("text", "Текст <b>новости</b> $n").put("author", "Автор $n")
                .apply { if (n != 5) put("link", "https://news.example/$n").put("button", "Подробнее") })
        }
        val seed = File.createTempFile("seed", ".json").apply {
            deleteOnExit()
            writeText(JSONObject().put("news2", news).toString())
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

    private fun openNews(position: Int): NewsFragment {
        val pager = (screen as ReaderFragment).requireBinding().newsViewPager
        pager.currentItem = position
        run(1)
        ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView).performClick()
        run(1)
        return screen as NewsFragment
    }

    @Test
    fun theNewestTenShowOnHomeAndOneOpensOnItsScreen() {
        val home = (screen as ReaderFragment).requireBinding()
        assertTrue(home.newsTitleTextView.isShown)
        val shown = ((home.newsViewPager.adapter as NewsAdapter).dataHolder as NewsDataSource).news
        assertEquals((12 downTo 3).map { "Новость $it" }, shown.map { it.title })

        val news = openNews(1)
        val view = news.requireView()
        assertEquals("Новость 11", view.findViewById<TextView>(R.id.titleTextView).text.toString())
        // the text as HTML: the tags are gone
        assertEquals("Текст новости 11", view.findViewById<TextView>(R.id.textTextView).text.toString())
        assertEquals("Источник: Автор 11", view.findViewById<TextView>(R.id.authorTextView).text.toString())
        view.findViewById<View>(R.id.newsButton).performClick()
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://news.example/11"), browser.data)
    }

    @Test
    fun aNewsWithoutLinkOpensNothing() {
        val view = openNews(7).requireView() // news 5
        assertEquals("Новость 5", view.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertFalse(view.findViewById<View>(R.id.newsButton).isShown)
        view.findViewById<View>(R.id.authorTextView).performClick()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(started.none { it.action == Intent.ACTION_VIEW })
    }
}
