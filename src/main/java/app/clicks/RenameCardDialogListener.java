package app.clicks;

import android.content.DialogInterface;
import android.text.Editable;

import app.binding.EditCardNameDialogBinding;
import checks.NullChecks;
import functions.CardSaveCallback;
import strings.StringParser;

/**
 * Rename confirm listener; passes the card id and the new name, or null when blank.
 */
public final class RenameCardDialogListener implements DialogInterface.OnClickListener {
    public final EditCardNameDialogBinding binding;
    public final CardSaveCallback onSave;
    public final String cardId;
    public final RenameCardDialog dialog;

    public RenameCardDialogListener(EditCardNameDialogBinding editCardNameDialogBinding, CardSaveCallback cardSaveCallback, String str, RenameCardDialog renameCardDialog) {
        this.binding = editCardNameDialogBinding;
        this.onSave = cardSaveCallback;
        this.cardId = str;
        this.dialog = renameCardDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditCardNameDialogBinding binding = this.binding;
        CardSaveCallback onSave = this.onSave;
        String cardId = this.cardId;
        RenameCardDialog dialog = this.dialog;
        NullChecks.checkParameter(binding, "$binding");
        NullChecks.checkParameter(onSave, "$onSave");
        NullChecks.checkParameter(cardId, "$cardId");
        NullChecks.checkParameter(dialog, "this$0");
        Editable text = binding.nameInput.getText();
        String obj = text != null ? text.toString() : null;
        String str = null;
        // Blank or whitespace-only input is sent as null, not as an empty string, unlike the
        // save-name listener.
        if (obj != null && !StringParser.isBlank(obj)) {
            str = obj;
        }
        onSave.invoke(cardId, str);
        // Dismisses after onSave, so the callback runs while the dialog is still open.
        dialog.dismiss();
    }
}
