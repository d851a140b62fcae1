/*
 * Holds the comments screen for one message and turns actions into new states, launching
 * coroutines in viewModelScope for any slow work. The first OnInit starts loading the message and
 * a CommentsDownloadCoroutine. OnMessageLoaded then moves the state from Loading to Comments with
 * an empty list and starts comment loading, and OnCommentsLoaded later fills that list. The init
 * block observes the active user store and the interacted-messages repository. loadComments,
 * guarded by a Mutex, turns Comment lists into list items and sends them back as OnCommentsLoaded.
 */
package app.lenta.domain

import androidx.lifecycle.viewModelScope
import app.card.usecase.ActiveUserStore
import app.lenta.usecases.CommentsDownloader
import app.lenta.usecases.DeleteCommentUseCase
import app.lenta.usecases.GetCommentsUseCase
import app.lenta.usecases.GetMessageAuthorUseCase
import app.lenta.usecases.GetMessageInteractedUseCase
import app.lenta.usecases.GetMessageUseCase
import app.lenta.usecases.GetMessagesInteractedUseCase
import app.lenta.usecases.SaveCommentDislikedUseCase
import app.lenta.usecases.SaveCommentLikedUseCase
import app.lenta.usecases.UploadCommentUseCase
import core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import analytics.AnalyticsLogger.isDebug
import app.lenta.model.Comment
import app.lenta.usecases.CommentsDownloadCoroutine

/**
 * getInteractedMessages is a plain constructor parameter, not a property, because it is read only
 * in init to start observing.
 */
class CommentsViewModelImpl(
    val activeUser: ActiveUserStore,
    val getMessage: GetMessageUseCase,
    val getCommentsUseCase: GetCommentsUseCase,
    val commentsDownloader: CommentsDownloader,
    val uploadComment: UploadCommentUseCase,
    val deleteComment: DeleteCommentUseCase,
    val messageAuthorStorage: GetMessageAuthorUseCase,
    getInteractedMessages: GetMessagesInteractedUseCase,
    val getInteractedMessage: GetMessageInteractedUseCase,
    val saveCommentLiked: SaveCommentLikedUseCase,
    val saveCommentDisliked: SaveCommentDislikedUseCase,
): CommentsContract() {

    /**
     * Starts as Loading with an Unauthorized form, so sending is impossible until a user update
     * and the message have both arrived.
     */
    override val state: MutableStateFlow<CommentsContract.State> = MutableStateFlow(
        CommentsContract.State(
            CommentsContract.Content.Loading,
            CommentsContract.UserForm.Unauthorized
        )
    )

    /**
     * reduce returns synchronously; launched work reports its results later through new actions
     * that pass through this same reducer.
     */
    override val reducer = object : BaseViewModel.Reducer<CommentsContract.State, CommentsContract.Action> {

        // Set on the first init so that the message and its comments are only requested once
        private var initMessageId: String? = null

        override fun reduce(
            state: CommentsContract.State,
            action: CommentsContract.Action
        ): CommentsContract.State = when (action) {
            is CommentsContract.Action.OnInit -> {
                // A repeated OnInit is ignored even if it carries a different messageId.
                if (initMessageId == null) {
                    val messageId = action.messageId
                    initMessageId = messageId
                    // The message fetch and the downloader run as two independent coroutines with
                    // no ordering between them.
                    viewModelScope.launch { getMessageByIdContinuation(messageId) }
                    viewModelScope.launch { CommentsDownloadCoroutine(viewModelScope, commentsDownloader, messageId).start() }
                }
                state
            }
            is CommentsContract.Action.OnSendClicked -> {
                val data = state.data
                // Both checks throw IllegalStateException if send is clicked before the message
                // has loaded or while unauthorized.
                check(data is CommentsContract.Content.Comments)
                val userForm = state.userForm
                check(userForm is CommentsContract.UserForm.Authorized)
                viewModelScope.launch {
                    sendCommentContinuation(data.lentaListItem.message.id,action. comment)
                }
                // progress is set at once and cleared only by Refresh or Retry.
                state.copy(userForm = userForm.copy(progress = true))
            }
            is CommentsContract.Action.OnDeleteClicked -> {
                viewModelScope.launch {
                    DeleteCommentJob(this@CommentsViewModelImpl, action.item)
                }
                state
            }
            is CommentsContract.Action.OnCommentDisliked -> {
                // A repeat dislike by a user who already disliked the comment is dropped unless
                // isDebug() returns true; the same rule applies to likes below.
                if (!action.item.dislikedByUser || isDebug()) {
                    viewModelScope.launch {
                        dislikeCommentContinuation(this, action.item)
                    }
                }
                state
            }
            is CommentsContract.Action.OnCommentLiked -> {
                if (!action.item.likedByUser || isDebug()) {
                    viewModelScope.launch {
                        likeCommentContinuation(this, action.item)
                    }
                }
                state
            }
            is OnMessageLoaded -> {
                // A second OnMessageLoaded throws here, because the state has already left
                // Loading.
                check(state.data is CommentsContract.Content.Loading) { "Unexpected state when message has been received: $state" }
                val message = action.message
                viewModelScope.launch {
                    loadCommentsContinuation(message)
                }
                // The header item always starts with all three flags false.
                val lentaListItem = LentaListItem(
                    message = message,
                    likedByUser = false,
                    dislikedByUser = false,
                    selfMessage = false
                )
                state.copy(
                    data = CommentsContract.Content.Comments(lentaListItem, emptyList())
                )
            }
            is OnCommentsLoaded -> {
                val data = state.data
                // Comments that arrive before the message throw, since the Comments content must
                // already exist.
                check(data is CommentsContract.Content.Comments) { "Unexpected state when comments have been received: $state" }
                val comments = action.comments
                state.copy(
                    data = data.copy(comments = comments)
                )
            }
            is OnUserUpdated2 -> {
                val uid = action.uid
                // The uid "local" counts as signed out; for example, uid "abc" becomes
                // Authorized("abc", false).
                val userForm = if (uid != "local") {
                    CommentsContract.UserForm.Authorized(uid, false)
                } else {
                    CommentsContract.UserForm.Unauthorized
                }
                state.copy(userForm = userForm)
            }
            Refresh -> {
                // Emits NavigateBack and ends the send progress; throws if the user became
                // unauthorized meanwhile.
                sendSignal(CommentsContract.Effect.NavigateBack)
                val userForm = state.userForm
                check(userForm is CommentsContract.UserForm.Authorized)
                state.copy(userForm = userForm.copy(progress = false))
            }
            Retry -> {
                // Emits DeleteFailed and ends the progress flag; throws if the form is no longer
                // Authorized.
                sendSignal(CommentsContract.Effect.DeleteFailed)
                val userForm = state.userForm
                check(userForm is CommentsContract.UserForm.Authorized)
                state.copy(userForm = userForm.copy(progress = false))
            }
            is OnInteractedMessagesUpdated -> if (state.data is CommentsContract.Content.Comments) {
                viewModelScope.launch { updateInteractedCommentsContinuation(state) }
                state
            } else state

            ToastRequested -> {
                sendSignal(CommentsContract.Effect.ShowToast)
                state
            }
            else -> state
        }
    }

    // Comment lists from Room and the user's changed likes are turned into items one at a time,
    // the likes on the latest list, so an older list never overwrites a newer one.
    private val loadLock = Mutex()
    /**
     * The last list given to loadComments, written only while loadLock is held.
     */
    var latestComments: List<Comment> = emptyList()

    init {
        startOperation()
        // Both observations run in viewModelScope, so they stop when the view model is cleared.
        activeUser.dataStore
            .onEach(::observeDataContinuation)
            .launchIn(viewModelScope)
        getInteractedMessages.messagesInteractedRepository.observeInteracted()
            .onEach(::observeCommentsContinuation)
            .launchIn(viewModelScope)
    }

    /**
     * Holding the lock across conversion and dispatch means concurrent calls finish one after
     * another, in lock order.
     */
    suspend fun loadComments(list: List<Comment>) = loadLock.withLock {
        latestComments = list
        val user = activeUser.dataStore.value
        // The user is read once per call, and each comment's interaction record is looked up by
        // that user and the commentId.
        val comments = list.asCommentListItems(user) { getInteractedMessage.messagesInteractedRepository.getInteracted(user, it.commentId) }
        // Replaces the whole comment list in the reducer rather than merging it.
        sendAction(
            OnCommentsLoaded(
                comments
            ))
    }
}
