package app.lenta.domain

import androidx.lifecycle.viewModelScope
import app.card.usecase.ActiveUserStore
import app.lenta.model.Message
import app.lenta.usecases.CommentsProvider
import app.lenta.usecases.DeleteMessageUseCase
import app.lenta.usecases.MessagesDownloader
import app.lenta.usecases.MessagesInteractedProvider
import app.lenta.usecases.SaveMessageComplainedUseCase
import app.lenta.usecases.SaveMessageDislikedUseCase
import app.lenta.usecases.SaveMessageLikedUseCase
import app.lenta.usecases.UploadMessageUseCase
import core.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity

/**
 * The home feed: the messages MessagesDownloader keeps in Room, as the use case filters them for
 * the current uid, each with the user's like and dislike and whether it is his own.
 */
class LentaViewModelImpl(
    val messagesDownloader: MessagesDownloader,
    val uploadMessage: UploadMessageUseCase,
    val deleteMessage: DeleteMessageUseCase,
    val getMessagesFlow: CommentsProvider,
    interactedMessages: MessagesInteractedProvider,
    activeUser: ActiveUserStore,
    val saveMessageLiked: SaveMessageLikedUseCase,
    val saveMessageDisliked: SaveMessageDislikedUseCase,
    val saveMessageComplained: SaveMessageComplainedUseCase,
) : LentaContract() {

    /** The messages observation of the current uid, restarted by ObserveUidCollector. */
    var job: Job? = null

    override val state = MutableStateFlow<State>(State.Loading)

    override val reducer = object : BaseViewModel.Reducer<State, Intent2> {
        private var uid = "local"
        private var messages: List<Message>? = null
        private var interacted = emptyList<MessageInteractiveEntity>()

        override fun reduce(state: State, action: Intent2): State = when (action) {
            is OnUserUpdated -> {
                uid = action.uid
                items(state)
            }
            is OnMessagesLoaded -> {
                messages = action.messages
                items(state)
            }
            CommentsRefreshed -> {
                messages = emptyList()
                State.Empty
            }
            is OnInteractedMessagesChanged -> {
                interacted = action.interactedMessages
                items(state)
            }
            // A message already liked or disliked by the user is not counted again.
            is Intent2.OnMessageLiked -> {
                if (!action.lentaListItem.likedByUser) {
                    viewModelScope.launch { ProceedUserLiked(this@LentaViewModelImpl, action.lentaListItem, uid) }
                }
                state
            }
            is Intent2.OnMessageDisliked -> {
                if (!action.lentaListItem.dislikedByUser) {
                    viewModelScope.launch { ProceedUserDisliked(this@LentaViewModelImpl, action.lentaListItem, uid) }
                }
                state
            }
            is Intent2.OnMessageComplained -> {
                viewModelScope.launch { ProceedUserComplained(this@LentaViewModelImpl, action.lentaListItem, uid) }
                state
            }
            is Intent2.OnDeleteConfirmed -> {
                viewModelScope.launch { ProceedDeletingMessage(this@LentaViewModelImpl, action.lentaListItem) }
                state
            }
            else -> state
        }

        private fun items(state: State): State {
            val loaded = messages ?: return state
            if (loaded.isEmpty()) return State.Empty
            return State.Messages(loaded.map { message ->
                val flags = interacted.find { it.id == message.id && it.uid == uid }
                LentaListItem(message, flags?.liked ?: false, flags?.disliked ?: false, message.uid == uid)
            })
        }
    }

    init {
        startOperation()
        with(ObserveEventsCollector(this)) { viewModelScope.launch { observeEvents() } }
        activeUser.dataStore
            .onEach(ObserveUidCollector(this)::emit)
            .launchIn(viewModelScope)
        interactedMessages.messagesInteractedRepository.observeInteracted()
            .onEach(ObserveDataCollector(this)::emit)
            .launchIn(viewModelScope)
    }
}
