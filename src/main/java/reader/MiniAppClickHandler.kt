/*
 * Routes a mini-app tap to one of five destinations: the main screen, one of two external URLs,
 * tab 1, or the statistics fragment with bottom navigation hidden. It then logs the tapped app's
 * title.
 */
package reader

import analytics.AnalyticsLogger.logEvent
import miniapp.MiniApp
import statistic.StatisticFragment

class MiniAppClickHandler(private val fragment: ReaderFragment) : (MiniApp) -> Unit {
    override fun invoke(miniApp: MiniApp): Unit = with(fragment) {
        when (miniApp) {
            MiniApp.METRO -> navigator.openMain(null, null)
            MiniApp.MATCHED -> navigator.openUrl("https://first-game.example/app")
            MiniApp.WATER_SORT -> navigator.openUrl("https://second-game.example/app")
            MiniApp.HOW_TO_CHECK -> navigator.openTab(1)
            MiniApp.TRAFFIC_JAM -> baseActivity.apply {
                openFragment(StatisticFragment())
                setBottomNavVisible(false)
            }
        }

        // The title is resolved from the app's string resource and logged after whichever
        // navigation branch ran.
        logEvent("miniApp") { put("appClicked", getString(miniApp.titleResId)) }
    }
}
