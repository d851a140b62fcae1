/*
 * Handles dialog button clicks for three owners, chosen by the kind code. Kind 0 closes an
 * add-card dialog. Kind 1 marks the step-two alert as shown and tells the payment view model. Any
 * other kind gives the clicked index to a reader fragment as a pending scroll.
 */
package app.clicks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentFragment;
import reader.ReaderFragment;
import app.util2.PreferencesStore;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogOptionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                AddCardDialog dialog = (AddCardDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                PaymentFragment paymentFragment = (PaymentFragment) this.owner;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                PreferencesStore.Companion store = PreferencesStore.Companion;
                Objects.requireNonNull(store.getInstance());
                SharedPreferences.Editor editor = store.getInstance().getPrefs().edit();
                // The flag is written before the view model is told, and apply updates the
                // in-memory preferences at once. Later reads of this key therefore see true even
                // before the disk write ends.
                editor.putBoolean("STEP_TWO_ALERT_SHOWN", true);
                editor.apply();
                final PaymentFragment.Companion companion = PaymentFragment.Companion;
                paymentFragment.getViewModel().onStepTwoConfirmed();
                return;
            default:
                ReaderFragment readerFragment = (ReaderFragment) this.owner;
                final ReaderFragment.Companion companion2 = ReaderFragment.Companion;
                Intrinsics.checkNotNullParameter(readerFragment, "this$0");
                // i is the position of the clicked item or button, passed on unchanged.
                readerFragment.setPendingScroll(i);
                return;
        }
    }
}
