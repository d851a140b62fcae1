/*
 * Handles the selections made in single-choice dialogs, with a kind code picking which owner
 * object takes the result. Kind 0 closes an edit-card dialog, kind 1 records the tapped row in a
 * topic holder, kind 2 maps the tapped row to a payment method name, and any other kind stores the
 * row as a reader fragment's pending position. The owner must match its kind, or the cast throws.
 */
package app.clicks;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import holders.PaymentMethodHolder;
import holders.TopicChoiceHolder;
import reader.ReaderFragment;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public ChoiceDialogListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                EditCardDialog dialog = (EditCardDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                TopicChoiceHolder index = (TopicChoiceHolder) this.owner;
                Intrinsics.checkNotNullParameter(index, "$index");
                // Only stores the tapped row. The positive button's own listener reads this holder
                // later to apply the choice.
                index.value = i;
                return;
            case 2:
                PaymentMethodHolder selectedPaymentMethod = (PaymentMethodHolder) this.owner;
                Intrinsics.checkNotNullParameter(selectedPaymentMethod, "$selectedPaymentMethod");
                // Row 0 and row 1 map to two fixed method names. Any other row leaves the holder's
                // earlier value unchanged.
                if (i == 0) {
                    selectedPaymentMethod.value = "YANDEX";
                } else if (i == 1) {
                    selectedPaymentMethod.value = "ISPP";
                }
                return;
            default:
                ReaderFragment readerFragment = (ReaderFragment) this.owner;
                final ReaderFragment.Companion companion = ReaderFragment.Companion;
                Intrinsics.checkNotNullParameter(readerFragment, "this$0");
                // i is the tapped row's position in the choice list.
                readerFragment.pendingPosition = i;
                return;
        }
    }
}
