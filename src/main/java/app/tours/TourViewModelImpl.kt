package app.tours

import analytics.isDebugEnabled
import analytics.logEvent
import androidx.lifecycle.viewModelScope
import core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import market.GetToursUseCase
import java.util.concurrent.CancellationException

class TourViewModelImpl(private val getTours: GetToursUseCase) : ToursFeature() {

    override val state: StateFlow<TourState> =
        MutableStateFlow(TourState.Tours(emptyList()))

    override val reducer = TourReducer()

    init {
        startOperation()
        // Tours load only when this check passes; otherwise the state stays an empty list.
        if (android.support.v4.media.b_2.c(16)) {
            // Runs in the view model scope, so loading is cancelled when the view model is
            // cleared.
            viewModelScope.launch {
                getTours.run()
                    .doOnSuccess {
                        // The success path feeds the loaded list through the reducer as an action.
                        sendAction(
                            TourAction.OnToursLoaded(
                                it
                            )
                        )
                        logEvent("tours") { put("loadingSucceed", "loadingSucceed") }
                    }
                    .doOnFailure { e ->
                        if (e !is CancellationException) {
                            if (isDebugEnabled()) {
                                e.printStackTrace()
                            }
                            logEvent("tours") { put("loadingFailed", "loadingFailed") }
                        }
                    }
            }
        }
    }

    class TourReducer : BaseViewModel.Reducer<TourState, TourAction> {
        override fun reduce(state: TourState, action: TourAction): TourState {
            return when (action) {
                is TourAction.OnToursLoaded -> {
                    // Any state other than Tours fails here with IllegalArgumentException.
                    require(state is TourState.Tours)
                    // Replaces the whole list rather than appending to it.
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
