package payment

import android.content.DialogInterface
import app.lenta.domain.LentaContract
import app.lenta.domain.LentaListItem
import reader.ReaderFragment

/**
 * The delete dialog's button on the home feed: the user's own message goes to the feed's view
 * model to be deleted.
 */
class DeleteMessageListener(
    private val fragment: ReaderFragment,
    private val card: LentaListItem,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        fragment.lentaViewModel.sendAction(LentaContract.Intent2.OnDeleteConfirmed(card))
    }
}
