/*
 * A dialog click listener with four shared instances, where every kind simply dismisses the
 * clicked dialog. Kinds 0 and 2 tolerate a null dialog. Kinds 1 and 3 call dismiss directly, so a
 * null dialog throws NullPointerException.
 */
package lenta.comments;

import android.content.DialogInterface;

import reader.ReaderFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * The shared instances cover kinds 0–3. A constructed kind above 3 behaves like kind 3 through
     * the default branch.
     */
    public static final DismissClickListener DISMISS_FIRST = new DismissClickListener(0);
    public static final DismissClickListener DISMISS_SECOND = new DismissClickListener(1);
    public static final DismissClickListener DISMISS_THIRD = new DismissClickListener(2);
    public static final DismissClickListener DISMISS_FOURTH = new DismissClickListener(3);
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // A null dialog is ignored here rather than dismissed.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                ReaderFragment.Companion companion = ReaderFragment.Companion;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                ReaderFragment.Companion readerCompanion = ReaderFragment.Companion;
                dialogInterface.dismiss();
                return;
        }
    }
}
