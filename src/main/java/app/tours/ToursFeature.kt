/*
 * Declares the tours view model contract over SignalViewModel: one state holding tour items and
 * one action carrying loaded tour models.
 */
package app.tours

import core.viewmodel.SignalViewModel
import plus.yeti.plantain.ui.sputnik8.data.TourModel

abstract class ToursFeature : SignalViewModel<ToursFeature.TourState, ToursFeature.TourAction, Any>() {

    sealed class TourState {
        internal data class Tours(val tours: List<TourItem>) : TourState()
    }

    sealed class TourAction {
        internal data class OnToursLoaded(
            val tours: List<TourModel>
        ) : TourAction()
    }
}
