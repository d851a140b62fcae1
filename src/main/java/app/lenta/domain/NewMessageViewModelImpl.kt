package app.lenta.domain

import androidx.lifecycle.viewModelScope
import app.card.usecase.ActiveUserStore
import app.lenta.model.TransportType
import app.lenta.usecases.MessageCooldown
import app.lenta.usecases.UploadMessageUseCase
import app.lenta.usecases.UserNameStore
import app.util2.PreferencesStore
import com.google.firebase.auth.FirebaseAuth
import core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Writing is open to signed-in users ("local" is no one); a message is sent only with the privacy
 * terms accepted and outside the cooldown after the last one.
 */
class NewMessageViewModelImpl(
    private val activeUser: ActiveUserStore,
    val uploadMessage: UploadMessageUseCase,
    val messageAllowance: MessageCooldown,
    val userNameStore: UserNameStore,
) : NewMessageViewModel() {

    override val state = MutableStateFlow<State>(State.Idle)

    override val reducer = object : BaseViewModel.Reducer<State, Action> {
        override fun reduce(state: State, action: Action): State = when (action) {
            is OnUidChanged -> if (action.uid == "local") State.Idle else state as? State.Editor ?: State.Editor(
                userNameStore.getAuthorName() ?: FirebaseAuth.getInstance().currentUser?.displayName ?: "",
                TransportType.General,
                StationChoice.NoStationChoice,
            )
            is Action.OnTypeChanged -> (state as? State.Editor)?.copy(type = action.type) ?: state
            is Action.OnTopicChanged -> (state as? State.Editor)?.copy(type = action.type) ?: state
            is Action.OnStationAdded -> (state as? State.Editor)?.copy(message = StationChoice.Stations(action.station)) ?: state
            is Action.SubmitMessage -> {
                if (state is State.Editor && PreferencesStore.instance.isPrivacyAccepted()) {
                    if (messageAllowance.canSendMessage()) {
                        viewModelScope.launch {
                            saveMessageContinuation(
                                this, action.author, state.message, state.type, activeUser.dataStore.value,
                                action.message, action.transportNumber, activeUser.currentEmail(),
                            )
                        }
                    } else {
                        sendSignal(Effect.MessageLimitReached)
                    }
                }
                state
            }
            else -> state
        }
    }

    /** The signed-in uid changed. */
    private data class OnUidChanged(val uid: String) : Action

    init {
        startOperation()
        activeUser.dataStore
            .onEach { sendAction(OnUidChanged(it)) }
            .launchIn(viewModelScope)
    }
}
