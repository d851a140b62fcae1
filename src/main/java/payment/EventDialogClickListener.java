/*
 * Dialog button handler shared by two screens. Its action code decides both how the host fragment
 * and the payload are cast and what runs. Action 0 opens a payment event's URL through the payment
 * fragment's navigator. Any other code sends a delete confirmation for a news item to the reader's
 * view model.
 */
package payment;

import android.content.DialogInterface;

import app.lenta.domain.LentaContract;
import app.lenta.domain.LentaListItem;
import app.navigation.BaseToolbarFragment;
import reader.ReaderFragment;

public final class EventDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Object payload;
    public final BaseToolbarFragment host;

    public EventDialogClickListener(BaseToolbarFragment baseToolbarFragment, Object obj, int i) {
        this.action = i;
        this.host = baseToolbarFragment;
        this.payload = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        BaseToolbarFragment baseToolbarFragment = this.host;
        Object obj = this.payload;
        // Branches cast without testing types, so the constructor's action must match the host and
        // payload, or a ClassCastException is thrown. Only the delete branch dismisses the dialog
        // itself.
        switch (this.action) {
            case 0:
                PaymentFragment paymentFragment = (PaymentFragment) baseToolbarFragment;
                PaymentEvent paymentEvent = (PaymentEvent) obj;
                paymentFragment.getNavigator().openUrl(((PaymentEvent.OpenUrl) paymentEvent).uri);
                return;
            default:
                ReaderFragment readerFragment = (ReaderFragment) baseToolbarFragment;
                LentaListItem lentaListItem = (LentaListItem) obj;
                readerFragment.getNewsViewModel().dispatch(new LentaContract.Intent.OnDeleteConfirmed(lentaListItem));
                dialog.dismiss();
                return;
        }
    }
}
