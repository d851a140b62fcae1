package statistic

import androidx.databinding.ObservableBoolean
import androidx.databinding.j_2
import androidx.lifecycle.u_2
import androidx.lifecycle.viewModelScope
import app.devices.CallbackAdapter
import app.navigation.NavViewModel
import kotlinx.coroutines.launch
import plus.yeti.plantain.ui.statistic.DailyRange
import text.TextFormatter
import java.util.Calendar
import java.util.Date

class StatisticViewModel(private val repository: StatisticRepository) : NavViewModel() {

    /**
     * Each of these flags chooses whether its own series goes into the snapshot, not a loading or
     * error state.
     */
    val isLoading = u_2(true)
    val isError = u_2(false)
    val isRefreshing = u_2(true)
    private val observer = CallbackAdapter(this, 3)
    val subtitle = j_2<String>()

    private var todayRanges = listOf<DailyRange>()
    private var yesterdayRanges = listOf<DailyRange>()
    private var weekRanges = listOf<DailyRange>()

    init {
        subtitle.i(TextFormatter.OfficialAccounts.format(15))
        ObservableBoolean(false).apply {
            i(true)
            i(false)
        }

        viewModelScope.launch() {
            progress.l(true)
            // Despite its name, this first fetch asks for the current date, so its result becomes
            // the today series.
            val previousDayRaw = repository.fetchRanges(Date())
            val yesterdayRaw =
                repository.fetchRanges(Calendar.getInstance().let { c -> c.add(Calendar.DAY_OF_MONTH, -1); c.time })
            val weekRaw =
                repository.fetchRanges(Calendar.getInstance().let { c -> c.add(Calendar.DAY_OF_MONTH, -7); c.time })

            // Group the ranges into blocks of four and total their counts.
            todayRanges = previousDayRaw.groupBy { it.b / 4 }.map {
                DailyRange(it.key + 3, it.value.sumOf { r -> r.c })
            }

            yesterdayRanges = yesterdayRaw.groupBy { it.b / 4 }.map {
                DailyRange(it.key + 3, it.value.sumOf { r -> r.c })
            }

            weekRanges = weekRaw.groupBy { it.b / 4 }.map {
                DailyRange(it.key + 3, it.value.sumOf { r -> r.c })

            }

            // Progress is cleared before publishing, so the snapshot is sent after loading has
            // ended.
            progress.l(false)
            publishRanges()
        }

        // All three toggles share one observer, which is removed again in onCleared.
        isLoading.g(observer)
        isError.g(observer)
        isRefreshing.g(observer)

    }

    override fun onCleared() {
        isLoading.j(observer)
        isError.j(observer)
        isRefreshing.j(observer)
    }


    // Each toggle decides whether its series is shown; hidden series are sent as empty lists.
    fun publishRanges() {
        navigator.dispatch(
            StatisticState.Snapshot(
                if (isLoading.d() == true) todayRanges else listOf(),
                if (isError.d() == true) yesterdayRanges else listOf(),
                if (isRefreshing.d() == true) weekRanges else listOf()
            ),
            3
        )
    }

    companion object {

    }

}
