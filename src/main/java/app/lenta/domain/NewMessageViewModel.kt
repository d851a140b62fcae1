package app.lenta.domain

import app.lenta.model.TransportType
import core.viewmodel.SignalViewModel
import plus.yeti.plantain.db.model.subway.Station

/**
 * The new message screen: Idle until the user is signed in, then the editor of a message with its
 * topic (a transport type) and, for the metro, a station.
 */
abstract class NewMessageViewModel :
    SignalViewModel<NewMessageViewModel.State, NewMessageViewModel.Action, NewMessageViewModel.Effect>() {

    /** The Java listeners' name for sendAction. */
    fun dispatch(action: Action) = sendAction(action)

    sealed interface State {
        object Idle : State
        data class Editor(
            val author: String,
            val type: TransportType,
            val message: StationChoice,
        ) : State
    }

    interface Action {
        data class OnStationAdded(val station: Station?) : Action
        data class OnTypeChanged(val type: TransportType) : Action
        data class OnTopicChanged(val type: TransportType) : Action
        data class SubmitMessage(val author: String, val message: String, val transportNumber: String) : Action
    }

    sealed interface Effect {
        object NavigateBack : Effect
        object ClearInput : Effect
        object MessageLimitReached : Effect
    }
}
