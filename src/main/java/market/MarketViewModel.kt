/*
 * Declares the contract for the market screen: actions carry loaded categories, loaded tours or a
 * category click, state is either Initial or a Tours snapshot with a loading flag, and the single
 * effect reports a failed load.
 */
package market

import app.tour.TourCategory
import core.viewmodel.SignalViewModel
import plus.yeti.plantain.ui.sputnik8.data.TourModel
import app.tours.TourItem

internal sealed class MarketViewModel : SignalViewModel<MarketViewModel.State, MarketViewModel.Action, MarketViewModel.Effect>() {

    sealed interface Action {
        data class OnCategoriesLoaded(val categories: List<TourCategory>) : Action
        data class OnToursLoaded(val tours: List<TourModel>) : Action
        data class OnCategoryClicked(val category: TourCategory) : Action
    }

    sealed interface State {
        object Initial : State
        data class Tours(
            val categories: List<TourCategory>,
            val tours: List<TourItem>,
            val isLoading: Boolean
        ) : State
    }

    sealed interface Effect {
        object LoadFailed : Effect
    }
}
