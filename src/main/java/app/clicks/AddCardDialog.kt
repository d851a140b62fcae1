/*
 * Builds an alert dialog with one text field for a new card number. The binding, onSave and the
 * dialog itself go to SaveTextDialogListener, which handles the Save button, while Cancel only
 * dismisses.
 */
package app.clicks

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.binding.EditCardNameDialogBinding
import plus.yeti.plantain.R

class AddCardDialog(
    context: Context,
    onSave: (String) -> Unit,
) : AlertDialog(context) {

    init {
        val binding = EditCardNameDialogBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel)) { _, _ -> dismiss() }
        setButton(BUTTON_POSITIVE, context.getString(R.string.save), SaveTextDialogListener(binding, onSave, this))
        binding.textInputLayout.hint = context.getString(R.string.card_number)
        // Caps input at 26 characters, the same length CardsEventCollector checks before it warns
        // about an unusual number.
        binding.cardNameEditText.filters = arrayOf(InputFilter.LengthFilter(26))
        binding.cardNameEditText.setText("")
    }

    /**
     * Dismisses the dialog whenever it stops, so it does not stay open once its window is no
     * longer visible.
     */
    override fun onStop() {
        super.onStop()
        dismiss()
    }
}
