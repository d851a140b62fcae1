package app.search

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.metro.LocalMetroInfoRepository
import app.navigation.NavViewModel
import app.util2.ViewUtils
import app.util2.ViewUtils.parseColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plus.yeti.plantain.db.model.subway.MetroInfo
import station.StationItem
import ui.filter.FilterItem
import usecase.RemoteConfigService

/**
 * The search sheet: the stations whose name holds the typed text (Russian or English, case,
 * spaces and hyphens aside), on the line of the filter picked, if one is.
 */
class SearchViewModel(
    private val repository: LocalMetroInfoRepository,
    private val remoteConfigService: RemoteConfigService
) : NavViewModel() {

    /** Two-way bound to the search field. */
    @JvmField
    val searchText = MutableLiveData<String>()

    @JvmField
    val toolbarExpanded = ObservableBoolean(false)

    val selections = MutableLiveData<ArrayList<FilterItem>?>()

    /** The line filter picked: its name is the line's number. */
    var selectedFilter: FilterItem? = null

    val stations = MutableLiveData<List<StationItem>>()

    private var metro = MetroInfo()

    private val textObserver = Observer<String> { refresh() }

    init {
        searchText.observeForever(textObserver)
        viewModelScope.launch {
            metro = withContext(Dispatchers.IO) {
                remoteConfigService.fetch()
                repository.getMetroInfo()
            }
            refresh()
        }
    }

    fun refresh() {
        val text = MetroInfo.normalizeName(searchText.value ?: "")
        val line = selectedFilter?.name?.toIntOrNull()
        val russian = ViewUtils.isRussianLanguage()
        stations.value = metro.stations
            .filter { line == null || it.laneNumber == line }
            .filter { MetroInfo.normalizeName(it.nameRus).contains(text) || MetroInfo.normalizeName(it.nameEng).contains(text) }
            .sortedBy { it.getRusOrEngName(russian) }
            .map { StationItem(it, metro.findLane(it).color.parseColor()) }
    }

    override fun onCleared() {
        searchText.removeObserver(textObserver)
    }
}
