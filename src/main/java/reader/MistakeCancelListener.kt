package reader

import android.content.DialogInterface

/**
 * The wrong-read dialog's cancel button (the home screen's case of the R8-merged
 * DismissClickListener): closes the dialog.
 */
object MistakeCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        dialogInterface?.dismiss()
    }
}
