/*
 * Click handler that toggles one of two collapsible frames on the payment screen, each paired with
 * its expand button. The section code fixed at construction chooses which pair is looked up
 * through the fragment's findToolbarView and handed to toggleExpandable.
 */
package payment;

import android.view.View;
import android.widget.ImageButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import plus.yeti.plantain.R;

public final class ExpandBusSberbankListener implements View.OnClickListener {
    public final int section;
    public final PaymentFragment fragment;

    public ExpandBusSberbankListener(PaymentFragment paymentFragment, int i) {
        this.section = i;
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.section;
        ExpandableLayout frameBus;

        PaymentFragment paymentFragment = this.fragment;

        // Section 0 toggles frameBus with imgExpandBus. Any other value, not only 1, toggles the
        // second frame and button pair, so callers should pass 0 or 1.
        switch (i) {

            case 0:
                frameBus = (ExpandableLayout) paymentFragment.findToolbarView(R.id.frameBus);
                ImageButton imgExpandBus = (ImageButton) paymentFragment.findToolbarView(R.id.imgExpandBus);
                paymentFragment.toggleExpandable(frameBus, imgExpandBus);
                return;

            default:
                ExpandableLayout frameSberbank = (ExpandableLayout) paymentFragment.findToolbarView(R.id.frameSberbank);
                ImageButton imgExpandSberbank = (ImageButton) paymentFragment.findToolbarView(R.id.imgExpandSberbank);
                paymentFragment.toggleExpandable(frameSberbank, imgExpandSberbank);
                return;
        }
    }
}
