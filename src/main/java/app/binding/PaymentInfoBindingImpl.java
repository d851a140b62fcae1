/*
 * Binds the payment info layout. It maps the views by id, hands them to PaymentInfoBinding in that
 * class's parameter order, and keeps the root frame. No variables are bound, so executeBindings
 * only clears the dirty flag that construction raises.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import plus.yeti.plantain.R;

public final class PaymentInfoBindingImpl extends PaymentInfoBinding {
    /**
     * Has every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameRoot;

    public PaymentInfoBindingImpl(DataBindingComponent packageContainingNotDefinedBindings, View rootView) {
        // mapBindings fills a 10-slot array: slot 0 is the root frame, and slots 1 to 9 come from
        // sViewsWithIds.
        this(packageContainingNotDefinedBindings, rootView,
                ViewDataBinding.mapBindings(packageContainingNotDefinedBindings, rootView, 10, null, sViewsWithIds));
    }

    private PaymentInfoBindingImpl(DataBindingComponent packageContainingNotDefinedBindings, View rootView,
            Object[] values) {
        // Slots are reordered to match the parameter list. For example, bodyTextView is mapped to
        // slot 6 below, so values[6] is passed first, and paymentButton's slot 4 is cast to
        // ImageButton.
        super(packageContainingNotDefinedBindings, rootView, (TextView) values[6], (TextView) values[1],
                (TextView) values[2], (TextView) values[3], (TextView) values[8], (Button) values[9],
                (ImageButton) values[4], (TextView) values[7], (TextView) values[5]);
        final FrameLayout frameLayout = (FrameLayout) values[0];
        this.frameRoot = frameLayout;
        // Clears the root's tag after mapping.
        frameRoot.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the values array, so changing a slot here needs
        // the matching change in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caption1TextView, 1);
        sViewsWithIds.put(R.id.h1TextView, 2);
        sViewsWithIds.put(R.id.h2TextView, 3);
        sViewsWithIds.put(R.id.paymentButton, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.bodyTextView, 6);
        sViewsWithIds.put(R.id.subtitleTextView, 7);
        sViewsWithIds.put(R.id.legalTextView, 8);
        sViewsWithIds.put(R.id.mistakeButton, 9);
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
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
