/*
 * At construction, a coroutine fetches per-day range lists for three dates, collapses each into
 * blocks of four and publishes a snapshot to the navigator. Three LiveData flags, all watched by
 * one CallbackAdapter until onCleared, decide which series each snapshot carries; before the
 * coroutine finishes, the stored lists are empty.
 */
package statistic

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.devices.CallbackAdapter
import app.navigation.NavViewModel
import kotlinx.coroutines.launch
import plus.yeti.plantain.ui.statistic.DailyRange
import config.AppConfig
import java.util.Calendar
import java.util.Date

class StatisticViewModel(private val repository: StatisticRepository) : NavViewModel() {

    @JvmField val isLoading = MutableLiveData(true)
    @JvmField val isError = MutableLiveData(false)
    @JvmField val isRefreshing = MutableLiveData(true)
    private val observer = CallbackAdapter(this, 3)
    @JvmField val subtitle = ObservableField<String>()

    private var todayRanges = listOf<DailyRange>()
    private var yesterdayRanges = listOf<DailyRange>()
    private var weekRanges = listOf<DailyRange>()

    init {
        subtitle.set(AppConfig.OfficialAccounts.fetchEntry(15))
        ObservableBoolean(false).apply {
            set(true)
            set(false)
        }

        viewModelScope.launch() {
            loadingState.value = true
            // Fetched for the current date; the next two fetches use the current moment minus one
            // and minus seven days, and Calendar rolls these across month ends.
            val previousDayRaw = repository.fetchDailyRanges(Date())
            val yesterdayRaw =
                repository.fetchDailyRanges(Calendar.getInstance().let { c -> c.add(Calendar.DAY_OF_MONTH, -1); c.time })
            val weekRaw =
                repository.fetchDailyRanges(Calendar.getInstance().let { c -> c.add(Calendar.DAY_OF_MONTH, -7); c.time })

            // Group the ranges into blocks of four and total their counts.
            todayRanges = previousDayRaw.groupBy { it.range / 4 }.map {
                // The block index plus three becomes the new range, so raw ranges 8 to 11 (block
                // 2) become range 5 with their counters summed; groupBy keeps first-seen order, so
                // the output is not sorted.
                DailyRange(it.key + 3, it.value.sumOf { r -> r.counter })
            }

            yesterdayRanges = yesterdayRaw.groupBy { it.range / 4 }.map {
                DailyRange(it.key + 3, it.value.sumOf { r -> r.counter })
            }

            weekRanges = weekRaw.groupBy { it.range / 4 }.map {
                DailyRange(it.key + 3, it.value.sumOf { r -> r.counter })

            }

            loadingState.value = false
            publishRanges()
        }

        // Observing forever needs no lifecycle owner, so onCleared must remove the adapter or
        // these LiveData keep it registered after the view model is cleared.
        isLoading.observeForever(observer)
        isError.observeForever(observer)
        isRefreshing.observeForever(observer)

    }

    override fun onCleared() {
        isLoading.removeObserver(observer)
        isError.removeObserver(observer)
        isRefreshing.removeObserver(observer)
    }


    // Each toggle decides whether its series is shown; hidden series are sent as empty lists.
    fun publishRanges() {
        // Flags are read at call time, and a null flag counts as off.
        navigator.addItem(
            StatisticState.Snapshot(
                if (isLoading.value == true) todayRanges else listOf(),
                if (isError.value == true) yesterdayRanges else listOf(),
                if (isRefreshing.value == true) weekRanges else listOf()
            )
        )
    }

    companion object {

    }

}
