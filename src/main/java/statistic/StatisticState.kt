/*
 * Chart state that carries three daily range lists, for today, yesterday and a week ago, as one
 * snapshot.
 */
package statistic

import app.navigation.ItemState
import plus.yeti.plantain.ui.statistic.DailyRange

abstract class StatisticState : ItemState() {
    class Snapshot constructor(
        val today: List<DailyRange>,
        val yesterday: List<DailyRange>,
        val weekAgo: List<DailyRange>
    ) : StatisticState()
}
