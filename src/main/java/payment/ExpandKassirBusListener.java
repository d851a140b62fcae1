/*
 * Click handler that toggles one of two collapsible frames on the payment screen, each with its
 * expand button. The section code set at construction selects the pair fetched through
 * findToolbarView and passed to toggleExpandable.
 */
package payment;

import android.view.View;
import android.widget.ImageButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import plus.yeti.plantain.R;

public final class ExpandKassirBusListener implements View.OnClickListener {

    public final int section;
    public final PaymentFragment fragment;

    public ExpandKassirBusListener(PaymentFragment paymentFragment, int i) {
        this.section = i;
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.section;
        PaymentFragment fragment = this.fragment;
        // Section 0 toggles frameKassir with imgExpandKassir. Any other value falls to default and
        // toggles the frameBus pair.
        switch (i) {
            case 0:
                ExpandableLayout expandableLayout = (ExpandableLayout) fragment.findToolbarView(R.id.frameKassir);
                ImageButton imageButton = (ImageButton) fragment.findToolbarView(R.id.imgExpandKassir);
                fragment.toggleExpandable(expandableLayout, imageButton);
                return;
            default:
                ExpandableLayout expandableLayout2 = (ExpandableLayout) fragment.findToolbarView(R.id.frameBus);
                ImageButton imageButton2 = (ImageButton) fragment.findToolbarView(R.id.imgExpandBus);
                fragment.toggleExpandable(expandableLayout2, imageButton2);
                return;
        }
    }
}
