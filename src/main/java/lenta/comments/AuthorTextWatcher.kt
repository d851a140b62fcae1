/*
 * Re-evaluates the submit button after every edit of the author field by delegating to the
 * fragment's shared check, while the two other callbacks are no-ops.
 */
package lenta.comments

import android.text.Editable
import android.text.TextWatcher
import app.binding.NewMessageBinding

internal class AuthorTextWatcher(
    private val fragment: NewMessageFragment,
    private val binding: NewMessageBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        NewMessageFragment.updateSubmitButton(fragment, binding)
    }
}
