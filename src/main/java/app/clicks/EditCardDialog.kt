/*
 * Builds a rename dialog whose text field is pre-filled with the card's current name. On Save, the
 * binding, onSave, the card id and the dialog go to RenameCardDialogListener, while Cancel only
 * dismisses. It uses the same layout as AddCardDialog but sets a card-name hint and a 15-character
 * limit.
 */
package app.clicks

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.binding.EditCardNameDialogBinding
import plus.yeti.plantain.R

class EditCardDialog(
    context: Context,
    currentCardName: String?,
    cardId: String,
    onSave: (String, String?) -> Unit,
) : AlertDialog(context) {

    init {
        val binding = EditCardNameDialogBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel)) { _, _ -> dismiss() }
        setButton(
            BUTTON_POSITIVE,
            context.getString(R.string.save),
            RenameCardDialogListener(binding, onSave, cardId, this)
        )
        binding.textInputLayout.hint = context.getString(R.string.card_name)
        binding.cardNameEditText.filters = arrayOf(InputFilter.LengthFilter(15))
        // A null current name leaves the field empty.
        binding.cardNameEditText.setText(currentCardName)
    }

    /**
     * Stopping the dialog dismisses it, the same as in AddCardDialog.
     */
    override fun onStop() {
        super.onStop()
        dismiss()
    }
}
