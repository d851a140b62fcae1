package reader

import analytics.logEvent
import miniapp.MiniApp
import statistic.StatisticFragment

class MiniAppClickHandler(private val fragment: ReaderFragment) : (MiniApp) -> Unit {
    override fun invoke(miniApp: MiniApp): Unit = with(fragment) {
        when (miniApp) {
            // Every branch navigates before the event is logged below.
            MiniApp.Main -> navigator.openMain(null, null)
            MiniApp.FirstGame -> navigator.openLink("https://first-game.example/app")
            MiniApp.SecondGame -> navigator.openLink("https://second-game.example/app")
            MiniApp.Shop -> navigator.openTab(1)
            // Statistics is shown in place, with the bottom navigation hidden.
            MiniApp.Statistics -> navigator.activity.apply {
                replaceFragment(StatisticFragment(), mode = 1)
                setBottomNavVisible(false)
            }
        }

        // Logs the displayed label, so the value follows the current locale.
        logEvent("miniApp") { put("appClicked", getString(miniApp.textId)) }
    }
}
