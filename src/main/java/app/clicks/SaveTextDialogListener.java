/*
 * Saves the name typed for a new card. It passes the field text to the save callback, then closes
 * the add-card dialog.
 */
package app.clicks;

import android.content.DialogInterface;
import android.text.Editable;

import app.binding.EditCardNameDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveTextDialogListener implements DialogInterface.OnClickListener {
    public final EditCardNameDialogBinding binding;
    public final Function1<String, Unit> onSave;
    public final AddCardDialog dialog;

    public SaveTextDialogListener(EditCardNameDialogBinding editCardNameDialogBinding, Function1<String, Unit> itemCallback, AddCardDialog newCardNameDialog) {
        this.binding = editCardNameDialogBinding;
        this.onSave = itemCallback;
        this.dialog = newCardNameDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditCardNameDialogBinding binding = this.binding;
        Function1<String, Unit> onSave = this.onSave;
        AddCardDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(onSave, "$onSave");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Editable text = binding.cardNameEditText.getText();
        String obj = text != null ? text.toString() : null;
        // Only a null text becomes "". Unlike the rename listener, blank text is neither trimmed
        // nor turned into null, so "  " reaches the callback as is.
        if (obj == null) {
            obj = "";
        }
        // The dialog is dismissed only after the callback returns.
        onSave.invoke(obj);
        dialog.dismiss();
    }
}
