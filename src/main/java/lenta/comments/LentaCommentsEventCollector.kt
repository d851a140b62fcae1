/*
 * Turns one-shot comment effects into UI reactions on the comments dialog's binding. Leaving the
 * editor hides the keyboard, empties the new-comment field and removes its focus. Either failure
 * effect shows a long generic-error snackbar.
 */
package lenta.comments

import app.lenta.domain.CommentsContract
import app.util2.ViewUtils
import com.google.android.material.snackbar.Snackbar
import plus.yeti.plantain.R

internal class LentaCommentsEventCollector(private val dialog: LentaCommentsDialog) {
    fun collect(effect: CommentsContract.Effect) {
        with(dialog.binding) {
            when (effect) {
                CommentsContract.Effect.NavigateBack -> {
                    ViewUtils.hideKeyboard(root)
                    newCommentTextView.setText("")
                    newCommentTextView.clearFocus()
                    // Clears focus a second time on the list's next message-queue pass, after the
                    // immediate changes above have been handled.
                    commentsRecyclerView.post {
                        newCommentTextView.clearFocus()
                    }
                }

                CommentsContract.Effect.DeleteFailed ->
                    Snackbar.make(root, R.string.generic_error_message, Snackbar.LENGTH_LONG).show()

                // Shows the same generic error snackbar as DeleteFailed, then closes the dialog.
                CommentsContract.Effect.ShowToast -> {
                    Snackbar.make(root, R.string.generic_error_message, Snackbar.LENGTH_LONG).show()
                    dialog.dismiss()
                }
            }
        }
    }
}
