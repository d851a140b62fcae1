/*
 * Data-free CommentsContract action, and being an object it is one shared instance.
 */
package app.lenta.domain

internal object Retry : CommentsContract.Action
