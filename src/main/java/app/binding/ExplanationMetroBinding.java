/*
 * Binds a layout of two image and text pairs inside a ConstraintLayout that has no bound variables
 * and no observed fields. The four views are found by id into slots 1 to 4, with the root in slot
 * 0. Nothing is ever pushed into them, so executeBindings only clears the flag that invalidateAll
 * sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import plus.yeti.plantain.R;

public final class ExplanationMetroBinding extends ButtonRowBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgExplanationMetro1, 1);
        sViewsWithIds.put(R.id.tvExplanationMetro1, 2);
        sViewsWithIds.put(R.id.imgExplanationMetro2, 3);
        sViewsWithIds.put(R.id.tvExplanationMetro2, 4);
    }

    // Lifecycle.
    public ExplanationMetroBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExplanationMetroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ImageView firstImage = (ImageView) bindings[1];
        ImageView secondImage = (ImageView) bindings[3];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    // Binding.
    @Override
    public final void executeBindings() {
        // There is nothing to apply, so clearing the flags is the whole pass.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Binding listeners.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
