package app.route.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsLogger.logEvent
import app.devices.CallbackAdapter
import app.metro.LocalMetroInfoRepository
import app.navigation.NavViewModel
import app.route.RouteItem
import mappers.GetWrappedAllRouteUseCase
import mappers.RouteInfoWrapper
import mappers.RouteItemType
import mappers.RouteVariantWrapper
import mappers.StationWrapper
import app.usecase.GetInitRouteUseCase
import app.usecase.GetRouteVariantWrapper
import usecase.RemoteConfigService
import app.util2.PreferencesStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station

/**
 * Holds the route screen's state: two station slots, the chosen start and finish stations, and the
 * route lists bound to the UI. The init block loads the metro data, restores or applies the
 * requested stations, and then builds routes.
 */
class WayViewModel(
    private val localMetroInfoRepository: LocalMetroInfoRepository,
    getInitRouteUseCase: GetInitRouteUseCase,
    private val getWrappedAllRouteUseCase: GetWrappedAllRouteUseCase,
    private val fetchMetroInfoData: RemoteConfigService,
    internal val getRouteVariantWrapper: GetRouteVariantWrapper
) : NavViewModel() {
    @JvmField
    var routesPending = false

    /**
     * This is assigned only inside the init coroutine, after both IO steps finish. Calling
     * selectStation or generateRoutes before then throws UninitializedPropertyAccessException.
     */
    lateinit var metro: MetroInfo
    @JvmField
    var startStation: Station? = null
    @JvmField
    var finishStation: Station? = null

    @JvmField
    val isLoading = ObservableBoolean(false)
    @JvmField
    val isUpdating = ObservableBoolean(false)
    @JvmField
    val isStarting = ObservableBoolean(false)
    /**
     * This starts true and is recomputed on each generateRoutes call. It is true while either
     * station is null.
     */
    @JvmField
    val routeIncomplete = ObservableBoolean(true)
    @JvmField
    val isSwapped = ObservableBoolean(false)

    val startStationName = ObservableField<String>()
    @JvmField
    val finishStationName = ObservableField<String>()

    /**
     * Slot 0 is the origin and slot 1 the destination, the same index convention selectStation
     * uses.
     */
    val stationSlots = MutableLiveData<List<StationWrapper>>()

    val routeOptions = MutableLiveData<List<RouteInfoWrapper>>()

    val routeVariants = MutableLiveData<List<RouteVariantWrapper>>()

    /**
     * Starts at -1, and every change is delivered to variantObserver, which is registered in init.
     */
    val variantIndex = MutableLiveData(-1)

    private val variantObserver = CallbackAdapter(this, 1)

    /**
     * These are read inside the init coroutine only after the fetch, the load and two 200 ms
     * delays. Assigning them right after construction therefore still overrides the saved
     * stations.
     */
    var startStationId: String? = null
    var finishStationId: String? = null

    init {
        stationSlots.value =
            listOf(
                StationWrapper(
                    RouteItemType.NONE,
                    null,
                    getInitRouteUseCase.resourceProvider.getString(R.string.route_from_station),
                    "",
                    false,
                    null,
                    null
                ),
                StationWrapper(
                    RouteItemType.NONE,
                    null,
                    getInitRouteUseCase.resourceProvider.getString(R.string.route_to_station),
                    "",
                    false,
                    null,
                    null
                )
            )

        // observeForever is not bound to a lifecycle owner, so this registration stays until
        // onCleared removes it.
        variantIndex.observeForever(variantObserver)

        // The remote fetch finishes before getMetroInfo runs, so the local read always follows it.
        // The loading flag covers only these two steps, not station restoration.
        viewModelScope.launch {
            loadingState.value = true

            withContext(Dispatchers.IO) {
                fetchMetroInfoData.fetch()
            }

            metro = withContext(Dispatchers.IO) {
                localMetroInfoRepository.getMetroInfo()
            }

            delay(200)

            navigator.addItem(RouteItem.MetroInfoItem(metro))

            loadingState.value = false

            withContext(Dispatchers.IO) {
                delay(200)

                val preferencesStore = PreferencesStore.getInstance()

                // Explicitly requested stations win over the ones saved last time
                val savedFromStationId = metro.stations.find { it.id == startStationId }?.id
                    ?: startStationId
                    ?: preferencesStore.prefs.getString("start_station", null)

                // Both ids are read before either setter runs. setStartStation saves with
                // finishStation still null, so reading the finish preference after it would be
                // unsafe.
                val savedToStationId = metro.stations.find { it.id == finishStationId }?.id
                    ?: finishStationId
                    ?: preferencesStore.prefs.getString("finish_station", null)


                // An id that matches no station yields null here. For example, startStationId "x"
                // with no station "x" leaves the start empty and ignores the saved preference.
                setStartStation(metro.stations.find { it.id == savedFromStationId })

                setFinishStation(metro.stations.find { it.id == savedToStationId })

                generateRoutes()
            }
        }
    }

    /**
     * Index 0 sets the start and index 1 sets the finish. Any other index changes no station but
     * still regenerates routes. first throws NoSuchElementException if stationId is not in
     * metro.stations.
     */
    fun selectStation(stationId: String, index: Int) {
        if (index == 0) {
            val station = metro.stations.first { it.id == stationId }

            setStartStation(station)

            logEvent("route") {
                put("event", "startUpdated")
            }
        } else if (index == 1) {
            val station = metro.stations.first { it.id == stationId }

            setFinishStation(station)

            logEvent("route") {
                put("event", "finishUpdated")
            }
        }

        generateRoutes()
    }

    /**
     * Each setter saves both current ids together and does not regenerate routes by itself.
     */
    fun setStartStation(station: Station?) {
        startStation = station

        val preferencesStore = PreferencesStore.getInstance()
        preferencesStore.saveStations(startStation?.id, finishStation?.id)
    }

    fun setFinishStation(station: Station?) {
        finishStation = station

        val preferencesStore = PreferencesStore.getInstance()
        preferencesStore.saveStations(startStation?.id, finishStation?.id)
    }

    /**
     * Routes are computed on Dispatchers.Default even when a station is null, and the nulls are
     * passed to the use case.
     */
    fun generateRoutes() {
        viewModelScope.launch {
            routeIncomplete.set(startStation == null || finishStation == null)

            val allRoutes = withContext(Dispatchers.Default) {
                // Calculate all routes in a different thread
                getWrappedAllRouteUseCase.get(metro, startStation, finishStation)
            }

            // A separate launch lets the outer coroutine finish while routesGenerated runs on
            // the view model scope.
            viewModelScope.launch {
                routesGenerated(allRoutes)
            }
        }
    }

    /**
     * This removes the forever observer added in init, so it does not outlive the view model.
     */
    override fun onCleared() {
        variantIndex.removeObserver(variantObserver)
    }

    companion object
}
