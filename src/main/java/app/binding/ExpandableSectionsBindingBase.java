/*
 * Base for a payment screen binding. It exposes a submit button, a title and five expandable
 * sections, and it holds the PaymentViewModel that subclasses bind. The 1 passed to
 * ViewDataBinding reserves one observable field for the subclass to register.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import payment.PaymentViewModel;

public abstract class ExpandableSectionsBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * This field is set only through the subclass's setViewModel, and getViewModel returns it as
     * stored, so it is null until that call.
     */
    public PaymentViewModel mViewModel;
    public final ExpandableLayout firstLayout;
    public final ExpandableLayout fifthLayout;
    public final ExpandableLayout fourthLayout;
    public final ExpandableLayout secondLayout;
    public final Button submitButton;
    public final ExpandableLayout thirdLayout;
    public final TextView titleView;

    /**
     * Each view goes into the field of the same name, so the caller decides which layout counts as
     * first through fifth.
     */
    public ExpandableSectionsBindingBase(Object _bindingComponent, View _root, Button submitButton, ExpandableLayout firstLayout, ExpandableLayout secondLayout, ExpandableLayout thirdLayout, ExpandableLayout fourthLayout, ExpandableLayout fifthLayout, TextView titleView) {
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.titleView = titleView;
    }

    /**
     * Subclasses must store the view model and schedule a rebind.
     */
    public abstract void setViewModel(PaymentViewModel viewModel);

    public PaymentViewModel getViewModel() {
        return mViewModel;
    }
}
