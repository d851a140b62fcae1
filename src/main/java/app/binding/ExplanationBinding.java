/*
 * Binds a layout that has no variables and no observed fields. It maps the inflated views, tags
 * the root with this binding and marks one pending pass, which executeBindings simply clears. As a
 * result, hasPendingBindings is true only between invalidateAll and the next executeBindings.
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

public final class ExplanationBinding extends LayoutBindingBase {

    /**
     * Starts at -1 so every bit is set before the constructor runs invalidateAll, which narrows it
     * to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // These ids fill slots 1 to 3 of the array from mapBindings, and slot 0 is the root, which
        // is why 4 slots are requested below.
        idToIndex.put(R.id.imgExplanationMetro1, 1);
        idToIndex.put(R.id.tvExplanationMetro1, 2);
        idToIndex.put(R.id.tvExplanationMetro2, 3);
    }

    public ExplanationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idToIndex));
    }

    private ExplanationBinding(DataBindingComponent bindingComponent, View view, Object[] nestedBindings) {
        super(bindingComponent, view);
        ImageView imgExplanationMetro1 = ((ImageView) nestedBindings[1]);
        TextView tvExplanationMetro1 = ((TextView) nestedBindings[2]);
        TextView tvExplanationMetro2 = ((TextView) nestedBindings[3]);

        ((ConstraintLayout) nestedBindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets the data binding library find this instance
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        return true;
    }
}
