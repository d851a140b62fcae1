/*
 * Handles positive dialog clicks for the cards and payment screens, with the kind code choosing
 * the screen. Kind 0 sends a delete confirmation for the card named in the effect. Any other kind
 * saves the chosen payment method, refreshes the card state, asks the screen to open the payment
 * URL, and logs the choice.
 */
package app.clicks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.cards.CardsContract;
import holders.PaymentMethodHolder;
import payment.PaymentEvent;
import payment.PaymentFragment;
import payment.PaymentMethodLogger;
import payment.PaymentViewModel;
import app.util2.PreferencesStore;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public FragmentDialogClickListener(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.kind) {
            case 0:
                CardsFragment cardsFragment = (CardsFragment) this.fragment;
                // The effect must be the delete-confirmation variant, since the card id is read
                // through that cast.
                CardsContract.CardsEffect effect = (CardsContract.CardsEffect) this.payload;
                cardsFragment.getViewModel().sendAction(new CardsContract.CardsEvent.OnDeleteCardConfirmed(((CardsContract.CardsEffect.OpenDeleteCardConfirmationDialog) effect).getCardId()));
                return;
            default:
                PaymentFragment paymentFragment = (PaymentFragment) this.fragment;
                final PaymentMethodHolder selectedPaymentMethod = (PaymentMethodHolder) this.payload;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                Intrinsics.checkNotNullParameter(selectedPaymentMethod, "$selectedPaymentMethod");
                final PaymentFragment.Companion companion = PaymentFragment.Companion;
                final PaymentViewModel viewModel = paymentFragment.getViewModel();
                // The value set by ChoiceDialogListener kind 2. A null value makes the name check
                // below throw before anything is saved.
                String name = (String) selectedPaymentMethod.value;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(name, "name");
                PreferencesStore.Companion store = PreferencesStore.Companion;
                Objects.requireNonNull(store.getInstance());
                // The method name and the selected flag are written by two separate editors. Both
                // are applied before the view model is updated, so its calls that follow see the
                // new values if they read these preferences.
                SharedPreferences.Editor editor = store.getInstance().getPrefs().edit();
                editor.putString("payment_method", name);
                editor.apply();
                Objects.requireNonNull(store.getInstance());
                SharedPreferences.Editor editor2 = store.getInstance().getPrefs().edit();
                editor2.putBoolean("payment_menthod_selected", true);
                editor2.apply();
                viewModel.updateCardState();
                // The URL is read after updateCardState, so it reflects any state that call
                // changes.
                viewModel.getEvents().post(new PaymentEvent.OpenUrl(viewModel.getPaymentUrl()));
                AnalyticsLogger.logEvent("savePaymentMethod", new PaymentMethodLogger(name));
                return;
        }
    }
}
