/*
 * Pairs a feed message with the user's like, dislike and authorship flags; its list id is the
 * message id.
 */
package app.lenta.domain

import app.lenta.model.Message
import outcome.ListItem

data class LentaListItem(
    val message: Message,
    val likedByUser: Boolean,
    val dislikedByUser: Boolean,
    val selfMessage: Boolean
) : ListItem {
    override val id get() = message.id
}
