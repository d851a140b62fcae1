package reader

import android.content.DialogInterface
import app.lenta.domain.LentaContract
import app.lenta.domain.LentaListItem

/**
 * The complaint dialog's OK button: with a reason chosen (the list keeps it in pendingScroll) the
 * complaint about the message goes to the feed's view model.
 */
class ComplainOkListener(private val fragment: ReaderFragment, private val card: LentaListItem) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        if (fragment.pendingScroll != -1) {
            fragment.lentaViewModel.sendAction(LentaContract.Intent2.OnMessageComplained(card))
        }
        fragment.pendingScroll = -1
        dialogInterface?.dismiss()
    }
}
