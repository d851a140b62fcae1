package app.clicks;

import android.content.DialogInterface;
import android.text.Editable;

import app.binding.EditCardNameDialogBinding;
import checks.NullChecks;
import functions.ItemCallback;

/**
 * Positive-button listener passing the name input's text, untrimmed, to onSave and then closing
 * the dialog.
 */
public final class SaveTextDialogListener implements DialogInterface.OnClickListener {
    public final EditCardNameDialogBinding binding;
    public final ItemCallback onSave;
    public final NewCardNameDialog dialog;

    public SaveTextDialogListener(EditCardNameDialogBinding editCardNameDialogBinding, ItemCallback itemCallback, NewCardNameDialog newCardNameDialog) {
        this.binding = editCardNameDialogBinding;
        this.onSave = itemCallback;
        this.dialog = newCardNameDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditCardNameDialogBinding binding = this.binding;
        ItemCallback onSave = this.onSave;
        NewCardNameDialog dialog = this.dialog;
        NullChecks.checkParameter(binding, "$binding");
        NullChecks.checkParameter(onSave, "$onSave");
        NullChecks.checkParameter(dialog, "this$0");
        Editable text = binding.nameInput.getText();
        // A null text becomes "", so onSave always gets a non-null string, possibly empty.
        String obj = text != null ? text.toString() : null;
        if (obj == null) {
            obj = "";
        }
        onSave.invoke(obj);
        // Dismisses after onSave returns; an exception from onSave leaves the dialog open.
        dialog.dismiss();
    }
}
