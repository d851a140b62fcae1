package dialogs

import android.content.Context
import android.widget.Toast
import app.ui2.LoadingDialog
import plus.yeti.plantain.R

/**
 * The loading dialog shown while a long step runs (a sign-in); finish closes it and, after an
 * error, says so.
 */
class ProgressDialog(private val context: Context) {

    private val dialog = LoadingDialog(context)

    fun show() {
        dialog.show()
    }

    fun finish(isError: Boolean) {
        dialog.dismiss()
        if (isError) {
            Toast.makeText(context, R.string.generic_error_message, Toast.LENGTH_LONG).show()
        }
    }
}
