/*
 * Forwards any button click on a dialog to the owning MainController's proceed method; the dialog
 * and the button id are both ignored.
 */
package app.dispatch;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final MainController owner;

    public ConfirmClickListener(MainController controller) {
        this.owner = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.proceed();
    }
}
