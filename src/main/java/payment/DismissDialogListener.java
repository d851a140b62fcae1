/*
 * Dialog click listener that dismisses the clicked dialog and ignores the button index. Because it
 * holds no state, one INSTANCE is shared.
 */
package payment;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
