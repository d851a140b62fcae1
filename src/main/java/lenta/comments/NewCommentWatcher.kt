/*
 * Re-checks the send button through LentaCommentsDialog.updateSendButton on every change to the
 * new-comment text, so its enabled state and alpha follow the input.
 */
package lenta.comments

import android.text.Editable
import android.text.TextWatcher
import app.binding.ThreadMessageBindingBase

class NewCommentWatcher(private val fragment: LentaCommentsDialog,
                        private val binding: ThreadMessageBindingBase): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
    override fun afterTextChanged(s: Editable?) {}
    /**
     * Only this callback reacts; the other two do nothing.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.updateSendButton(binding)
    }
}
