/*
 * Defines the contract of the feed view model, which BaseViewModel is typed with. It lists the
 * states the screen can be in (loading, empty, or a list of feed items) and the user intents it
 * accepts. Each intent in this interface carries the LentaListItem it targets.
 */
package app.lenta.domain

import core.viewmodel.BaseViewModel

abstract class LentaContract: BaseViewModel<LentaContract.State, LentaContract.Intent2>() {
    interface State {
        object Loading: State
        object Empty: State
        data class Messages(val messages: List<LentaListItem>): State
    }

    interface Intent2 {
        data class OnMessageLiked(
                val lentaListItem: LentaListItem
        ): Intent2


        data class OnMessageDisliked(
                val lentaListItem: LentaListItem
        ): Intent2

        data class OnMessageComplained(
                val lentaListItem: LentaListItem
        ): Intent2

        data class OnDeleteConfirmed(
                val lentaListItem: LentaListItem
        ): Intent2
    }
}
