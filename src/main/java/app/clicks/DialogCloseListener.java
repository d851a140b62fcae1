/*
 * Shared dialog button listeners that either dismiss or do nothing, with the kind code choosing
 * the action.
 */
package app.clicks;

import android.content.DialogInterface;

import reader.ReaderFragment;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public static final DialogCloseListener DISMISS = new DialogCloseListener(0);
    public static final DialogCloseListener NO_OP = new DialogCloseListener(1);
    /**
     * Any kind above 1 behaves like this one: it dismisses only when the dialog interface is
     * non-null.
     */
    public static final DialogCloseListener DISMISS_NULL_SAFE = new DialogCloseListener(2);
    public final int kind;

    public DialogCloseListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Unlike kind 2 and above, this assumes the interface is non-null.
                dialogInterface.dismiss();
                return;
            case 1:
                return;
            default:
                ReaderFragment.Companion companion = ReaderFragment.Companion;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
