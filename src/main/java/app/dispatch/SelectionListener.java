package app.dispatch;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Records the clicked button of a dialog in an AtomicInteger.
 */
public final class SelectionListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selection;

    /** @param selection AtomicInteger to write the clicked button id into */
    public SelectionListener(AtomicInteger selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int buttonId) {
        // Only the last click is kept; a later click overwrites an earlier one.
        selection.set(buttonId);
    }
}
