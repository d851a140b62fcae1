/*
 * Binds a layout whose root is a ConstraintLayout and whose six image and text views are located
 * by id but not kept. No variables are bound, so the only state is a dirty flag. Construction
 * raises the flag, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import plus.yeti.plantain.R;

public final class ExplanationMetroBindingImpl extends PaymentHeaderBinding {
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, so a
     * pending bind is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ExplanationMetroBindingImpl(DataBindingComponent packageContainingNotDefinedBindings, View rootView) {
        // mapBindings fills a 7-slot array: slot 0 is the root, and slots 1 to 6 are the views
        // listed in sViewsWithIds.
        this(packageContainingNotDefinedBindings, rootView,
                ViewDataBinding.mapBindings(packageContainingNotDefinedBindings, rootView, 7, null, sViewsWithIds));
    }

    private ExplanationMetroBindingImpl(DataBindingComponent packageContainingNotDefinedBindings, View rootView,
            Object[] values) {
        super(packageContainingNotDefinedBindings, rootView);
        final ConstraintLayout constraintLayout = (ConstraintLayout) values[0];
        // Clears the root's tag once it has been mapped.
        constraintLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgExplanationMetro0, 1);
        sViewsWithIds.put(R.id.tvExplanationMetro0, 2);
        sViewsWithIds.put(R.id.imgExplanationMetro1, 3);
        sViewsWithIds.put(R.id.tvExplanationMetro1, 4);
        sViewsWithIds.put(R.id.imgExplanationMetro2, 5);
        sViewsWithIds.put(R.id.tvExplanationMetro2, 6);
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
