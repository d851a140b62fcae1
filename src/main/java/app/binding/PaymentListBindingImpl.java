/*
 * Binds the payment list layout. It maps five slots, keeps the root, divider and recycler view,
 * and accepts a PaymentViewModel under variable id 4 without binding anything to it. Construction
 * raises the dirty flag and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import plus.yeti.plantain.R;

import payment.PaymentViewModel;

public final class PaymentListBindingImpl extends PaymentListBinding {
    /**
     * Has every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public PaymentListBindingImpl(DataBindingComponent packageContainingNotDefinedBindings, View rootView) {
        this(packageContainingNotDefinedBindings, rootView,
                ViewDataBinding.mapBindings(packageContainingNotDefinedBindings, rootView, 5, null, sViewsWithIds));
    }

    private PaymentListBindingImpl(DataBindingComponent packageContainingNotDefinedBindings, View rootView,
            Object[] values) {
        // Slot 0 is the root, the view with id extraSpace (slot 4) becomes divider, and slot 2
        // becomes the payments list. Slots 1 and 3 are mapped but not kept.
        super(packageContainingNotDefinedBindings, rootView, (ConstraintLayout) values[0], (View) values[4],
                (RecyclerView) values[2]);
        // Clears the root's tag after mapping.
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.paymentsRecyclerView, 2);
        sViewsWithIds.put(R.id.tvStep2Text, 3);
        sViewsWithIds.put(R.id.extraSpace, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true only for id 4, and any other id returns false. A value of another type
        // under id 4 throws ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            // only the type is checked, nothing in this layout is bound to the view model
            PaymentViewModel viewModel = (PaymentViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
