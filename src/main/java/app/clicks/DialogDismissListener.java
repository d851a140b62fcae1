/*
 * Dialog button listeners whose kind 0 ignores the click and whose other kinds dismiss the dialog.
 * The ClickDispatcher topic dialog uses DISMISS for its cancel button.
 */
package app.clicks;

import android.content.DialogInterface;

import settings.SettingsFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener NO_OP = new DialogDismissListener(0);
    public static final DialogDismissListener DISMISS = new DialogDismissListener(1);
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                int i2 = SettingsFragment.initialValue;
                // A null dialog interface is skipped instead of dismissed.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
