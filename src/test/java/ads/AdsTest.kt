package ads

import advertising.AdManager
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdTheme
import app.cards.history.ListItem
import app.clicks.PlantainCardAdapter
import app.clicks.YandexImpressionListener
import app.util2.PreferencesStore
import auth.LoginRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.mobile.ads.common.ImpressionData
import lifecycle.PauseResumeObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase

// A plain Application hosts the test (PlantainApp would start all its Koin modules and SDKs).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun koin() {
        startKoin { androidContext(app) }
    }

    @After
    fun stop() {
        stopKoin()
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun adImpressions() =
        FirebaseAnalytics.getInstance(app).loggedEvents.filter { it.name == "ad_impression" }

    private fun advertising(rewardedUntil: Long): AdvertisingImpl {
        PreferencesStore.getInstance().prefs.edit().putLong("rewarded_until", rewardedUntil).commit()
        return AdvertisingImpl(PreferencesStore.getInstance(), LoginRepository(PlantainDatabase.getDatabase(app)))
    }

    @Test
    fun impressionLogsAdImpressionWithTheRevenueOfItsRawData() {
        val before = adImpressions().size
        YandexImpressionListener().onImpression(object : ImpressionData {
            override val rawData = """{"adUnitId":"R-M-1","currency":"RUB","revenueUSD":0.0125,"revenue":1.15,"precision":"estimated"}"""
        })

        val event = adImpressions().drop(before).single()
        assertEquals(0.0125, event.params.getDouble("value"), 0.0)
        assertEquals(1.15, event.params.getDouble("price"), 0.0)
        assertEquals("USD", event.params.getString("currency"))
        assertEquals("native", event.params.getString("ad_format"))
        assertEquals("yandex", event.params.getString("ad_platform"))
    }

    @Test
    fun adsAreOffWhileARewardPeriodRuns() {
        val now = System.currentTimeMillis()
        assertFalse(advertising(rewardedUntil = now + 3_600_000L).adEnabled.value)
        assertTrue(advertising(rewardedUntil = now - 1L).adEnabled.value)
        assertTrue(advertising(rewardedUntil = 0L).adEnabled.value)
    }

    @Test
    fun adManagerShowsTheStandInAdOnlyWhenAdsAreOn() {
        val off = AdManager(advertising(System.currentTimeMillis() + 3_600_000L), app, PauseResumeObserver(app))
        val on = AdManager(advertising(0L), app, PauseResumeObserver(app))
        idle()
        assertNull(off.getAdView().value)
        val adView = on.getAdView().value!!
        assertEquals("Stand-in ad", adView.findViewById<TextView>(R.id.titleTextView).text.toString())

        // Shown on screen, the ad reports its impression, which AdManager's tracker logs.
        val before = adImpressions().size
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        activity.setContentView(FrameLayout(activity).apply { addView(adView) })
        idle()
        val event = adImpressions().drop(before).single()
        assertTrue(event.params.getDouble("value") > 0.0)
        assertTrue(event.params.getDouble("price") > 0.0)
    }

    @Test
    fun theRidesListsAdRowShowsTheStandInAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = PlantainCardAdapter(NativeAdTheme(activity), {}, {}, {}, {}, {}, {}, {}).apply {
                submitList(listOf(ListItem.UniqueItem))
            }
        }
        activity.setContentView(list)
        idle()
        val row = list.getChildAt(0)
        assertEquals("Stand-in ad", row.textViewsShowing("Stand-in ad").single().text)
    }

    private fun View.textViewsShowing(text: String): List<TextView> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.map { it as TextView }
}
