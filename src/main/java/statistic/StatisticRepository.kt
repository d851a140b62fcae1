/*
 * Supplies the daily range statistics for one date, suspending until they arrive.
 */
package statistic

import plus.yeti.plantain.ui.statistic.DailyRange
import java.util.Date

interface StatisticRepository {
    suspend fun fetchDailyRanges(date: Date): List<DailyRange>
}
