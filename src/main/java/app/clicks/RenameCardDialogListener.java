/*
 * Saves a renamed card. It reads the name field, turns a blank entry into null, passes the card id
 * and name to the save callback, and closes the edit dialog.
 */
package app.clicks;

import android.content.DialogInterface;
import android.text.Editable;

import app.binding.EditCardNameDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenameCardDialogListener implements DialogInterface.OnClickListener {
    /**
     * Only the card name field of this binding is read.
     */
    public final EditCardNameDialogBinding binding;
    public final Function2<String, String, Unit> onSave;
    public final String cardId;
    public final EditCardDialog dialog;

    public RenameCardDialogListener(EditCardNameDialogBinding editCardNameDialogBinding, Function2<String, String, Unit> cardSaveCallback, String str, EditCardDialog renameCardDialog) {
        this.binding = editCardNameDialogBinding;
        this.onSave = cardSaveCallback;
        this.cardId = str;
        this.dialog = renameCardDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditCardNameDialogBinding binding = this.binding;
        Function2<String, String, Unit> onSave = this.onSave;
        String cardId = this.cardId;
        EditCardDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(onSave, "$onSave");
        Intrinsics.checkNotNullParameter(cardId, "$cardId");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Editable text = binding.cardNameEditText.getText();
        String obj = text != null ? text.toString() : null;
        String str = null;
        // Whitespace-only or empty text becomes null, so "   " is saved as null. " Work " is
        // passed untrimmed, with its spaces.
        if (obj != null && !StringsKt.isBlank(obj)) {
            str = obj;
        }
        // The callback runs before the dismiss. Receivers must accept a null name.
        onSave.invoke(cardId, str);
        dialog.dismiss();
    }
}
