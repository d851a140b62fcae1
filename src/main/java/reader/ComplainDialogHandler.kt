/*
 * Shows one of two dialogs for a card. When selfMessage is set, it shows a delete confirmation
 * whose positive button hands the card to DeleteMessageListener. Otherwise it shows a cancelable
 * single-choice complaint dialog whose OK button hands the card to ComplainOkListener.
 */
package reader

import androidx.appcompat.app.AlertDialog
import lenta.comments.DismissClickListener
import app.lenta.domain.LentaListItem
import payment.DeleteMessageListener
import plus.yeti.plantain.R

class ComplainDialogHandler(private val fragment: ReaderFragment) : (LentaListItem) -> Unit {
    override fun invoke(card: LentaListItem): Unit = with(fragment) {
        if (card.selfMessage) {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(R.string.lenta_delete_message_title)
                setMessage(R.string.lenta_delete_message_message)
                setPositiveButton(R.string.delete, DeleteMessageListener(fragment, card, 1))
                setNegativeButton(R.string.cancel, DismissClickListener.DISMISS_FOURTH)
            }.create().show()

        } else {
            // Texts of the three complaint reasons
            val complainsStringIdList = listOf(R.string.lenta_complain_reason_spam, R.string.lenta_complain_reason_rude, R.string.lenta_complain_reason_false)
                .map { getString(it) }
                .toTypedArray()

            AlertDialog.Builder(requireContext()).apply {
                setTitle(getString(R.string.lenta_complain_dialog_title))
                setCancelable(true)
                setNegativeButton(R.string.cancel, DismissClickListener.DISMISS_THIRD)
                setNeutralButton(R.string.ok, ComplainOkListener(fragment, card))
                // The -1 means no reason starts checked. Each tap stores the chosen index (0 spam,
                // 1 rude, 2 false, in list order) in pendingScroll. The created dialog is also
                // kept in the fragment's dialog field.
                setSingleChoiceItems(complainsStringIdList, -1) { _, which -> pendingScroll = which }
            }.create().also { dialog = it }.show()
        }
    }
}
