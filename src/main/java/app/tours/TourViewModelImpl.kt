/*
 * Loads tours when constructed and feeds them through the reducer. The init block, gated by a
 * remote-config flag, runs the use case in viewModelScope and sends OnToursLoaded on success. It
 * logs an analytics event on success, and on any failure other than cancellation. The reducer
 * turns each loaded model into a TourItem, replacing the state's list.
 */
package app.tours

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import market.GetToursUseCase
import outcome.onFailure
import outcome.onSuccess
import java.util.concurrent.CancellationException

class TourViewModelImpl(private val getTours: GetToursUseCase) : ToursFeature() {

    /**
     * Starts as an empty Tours list, which also stays in place if loading fails.
     */
    override val state: MutableStateFlow<TourState> =
        MutableStateFlow(TourState.Tours(emptyList()))

    override val reducer = TourReducer()

    init {
        startOperation()
        // Tours load only when the tours_enabled flag is on; otherwise the state stays an empty list.
        if (FirebaseRemoteConfig.getInstance().getBoolean("tours_enabled")) {
            viewModelScope.launch {
                getTours.run()
                    .onSuccess {
                        sendAction(
                            TourAction.OnToursLoaded(
                                it
                            )
                        )
                        AnalyticsLogger.logEvent("tours") { put("loadingSucceed", "loadingSucceed") }
                    }
                    .onFailure { e ->
                        if (e !is CancellationException) {
                            if (AnalyticsLogger.isDebug()) {
                                e.printStackTrace()
                            }
                            AnalyticsLogger.logEvent("tours") { put("loadingFailed", "loadingFailed") }
                        }
                    }
            }
        }
    }

    class TourReducer : BaseViewModel.Reducer<TourState, TourAction> {
        override fun reduce(state: TourState, action: TourAction): TourState {
            return when (action) {
                is TourAction.OnToursLoaded -> {
                    // require throws IllegalArgumentException if the state is not Tours; Tours is
                    // currently the only TourState subtype.
                    require(state is TourState.Tours)
                    TourState.Tours(
                        tours = action.tours.map {
                            TourItem(it)
                        }
                    )
                }
            }
        }
    }
}
