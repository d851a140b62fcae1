/*
 * A refresh action with no data, so every refresh request is the same instance.
 */
package app.lenta.domain

object OnRefreshRequested : CommentsContract.Action
