package reader

import android.content.DialogInterface

/**
 * The wrong-read dialog's list (the home screen's case of the R8-merged ChoiceDialogListener):
 * records the chosen position for the OK button.
 */
class CardTypeChoiceListener(private val readerFragment: ReaderFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        readerFragment.pendingPosition = i
    }
}
