package lenta.comments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A list of string resources with one of them chosen; a tap hands the dialog and the tapped item's
 * resource id to onAction and closes the list.
 */
class SelectTypedDialog(
    private val titleResourceId: Int,
    private val items: List<Int>,
    private val selectedItemPosition: Int,
    private val onAction: (DialogInterface, Int) -> Unit,
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(titleResourceId)
            .setSingleChoiceItems(items.map { getString(it) }.toTypedArray(), selectedItemPosition) { dialog, which ->
                onAction(dialog, items[which])
                dialog.dismiss()
            }
            .create()
}
