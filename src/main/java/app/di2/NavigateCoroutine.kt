/*
 * Chooses the activity's first screen once connectivity is back. It reloads the shared CityCache
 * off the main thread, then routes to the initial fragment, a deep link or home. The routing reads
 * CityCache right after LoadCitiesCoroutine fills it. A null result from the repository leaves the
 * cache as it was.
 */
package app.di2

import analytics.AnalyticsLogger
import app.content.CityCache
import deeplink.DeeplinkLogEvent
import deeplink.DeeplinkUtils
import initial.InitialFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plus.yeti.plantain.MainActivity

object NavigateCoroutine {

    object LoadCitiesCoroutine {

        suspend fun run(activity: MainActivity) {
            val cities = activity.cityRepository
                .cities()
                ?: return

            // The cache is replaced, not appended to: clear runs before addAll.
            CityCache.cities.run {
                clear()
                addAll(cities)
            }
        }
    }

    suspend fun run(scope: CoroutineScope, activity: MainActivity) {
        // Only the city load runs on IO; the routing below resumes on the launching coroutine's
        // context.
        withContext(Dispatchers.IO) {
            LoadCitiesCoroutine.run(activity)
        }

        val deepline = activity.intent
            .extras
            ?.getString("deeplink")

        // An empty cache, whether from no cities or a null result on the first load, opens
        // InitialFragment with the bottom bar hidden.
        if (CityCache.cities.isEmpty()) {
            activity.setBottomNavVisible(false)
            activity.navigator.bottomNavActivity.openFragment(InitialFragment(), false)
        }
        else if (deepline.isNullOrEmpty()) {
            // Without a "deeplink" extra, the intent itself can still be a deep link; otherwise
            // home is opened.
            if (DeeplinkUtils.isDeeplink(activity.intent))
                activity.deepNavigator.show(activity.intent)
            else {
                activity.tracker.loadDataForAdEnabling()

                if (activity.intent?.getBooleanExtra("hasTag", false) == true)
                    activity.nfcController.onTagLost()

                activity.navigator.openHome()
            }
        }
        else {
            AnalyticsLogger.log(scope, "Deeplink: ${activity.intent.data}")

            with (activity.deepNavigator) {
                AnalyticsLogger.logEvent("deeplinkOpened", DeeplinkLogEvent(deepline))
                show(deepline)
            }
        }
    }
}
