/*
 * Declares the views of a payment list layout: the root, a divider and the recycler view that
 * shows payments. No observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final RecyclerView paymentsRecyclerView;

    /**
     * The subclass passes the root, divider and list in this order.
     */
    public PaymentListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View divider, RecyclerView paymentsRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.paymentsRecyclerView = paymentsRecyclerView;
    }
}
