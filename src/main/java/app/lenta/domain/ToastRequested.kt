package app.lenta.domain

/**
 * The message of the sheet could not be loaded: the error is shown and the sheet closes.
 */
object ToastRequested : CommentsContract.Action
