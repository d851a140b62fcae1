/*
 * Defines the comments screen's state, inbound actions and one-off effects, which are handed to
 * SignalViewModel as its three type parameters. State pairs what the content area shows with the
 * comment form's state.
 */
package app.lenta.domain

import core.viewmodel.SignalViewModel

abstract class CommentsContract :
    SignalViewModel<CommentsContract.State, CommentsContract.Action, CommentsContract.Effect>() {

    data class State(
        val data: Content,
        val userForm: UserForm,
    )

    /**
     * Loading carries no data; Comments holds the lenta item together with its list of comments.
     */
    interface Content {

        object Loading : Content

        data class Comments(
            val lentaListItem: LentaListItem,
            val comments: List<CommentListItem>,
        ) : Content
    }

    interface UserForm {

        data class Authorized(
            val userUid: String,
            val progress: Boolean,
        ) : UserForm

        object Unauthorized : UserForm
    }

    interface Action {
        data class OnInit(val messageId: String) : Action
        data class OnSendClicked(val comment: String) : Action
        data class OnCommentLiked(val item: CommentListItem) : Action
        data class OnCommentDisliked(val item: CommentListItem) : Action
        data class OnDeleteClicked(val item: CommentListItem) : Action
    }

    interface Effect {
        object ShowToast : Effect
        object NavigateBack : Effect
        object DeleteFailed : Effect
    }
}
