/*
 * Action carrying comments already converted into list items.
 */
package app.lenta.domain

internal data class OnCommentsLoaded internal constructor(
    val comments: List<CommentListItem>
) : CommentsContract.Action
