/*
 * Data binding for the FAQ screen. It maps six views, including an included toolbar layout that
 * has its own binding, and shows or hides the container according to the model's hasItems flag.
 * setModel stores the FaqViewModel and sets dirty bit 4. A change in the observed hasItems value
 * sets bit 1, a change reported by the toolbar binding sets bit 2, and invalidateAll sets bit 8
 * and also invalidates the toolbar. executeBindings re-reads hasItems when bit 1, 4 or 8 is set,
 * and on every pass it ends by running the toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import ui.faq.FaqViewModel;
import plus.yeti.plantain.R;

public final class FaqBinding extends ContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FaqBinding(DataBindingComponent bindingComponent, View root) {
        // There are six view slots: the scroll view at 0, the ConstraintLayout at 1 that holds the
        // included toolbar at 3, the container at 2, and the id-mapped views at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2], (ToolbarBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        RecyclerView faqRecyclerView = (RecyclerView) bindings[4];
        TextView otherTextView = (TextView) bindings[5];
        ((ContainerBinding) this).container.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Links the included toolbar binding to this one.
        ViewDataBinding toolbar = ((ContainerBinding) this).toolbarBinding;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        // Declares that the view at index 1 includes the toolbar layout, whose binding fills slot
        // 3.
        includes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.faqRecyclerView, 4);
        sViewsWithIds.put(R.id.otherTextView, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean modelHasItems = null;
        FaqViewModel model = this.model;
        // Mask 13 is bits 1, 4 and 8, so a change that only touches the toolbar (bit 2) skips the
        // visibility update.
        long changed = dirtyFlags & 13L;
        boolean hasItems = false;
        if (changed != 0L) {
            if (model != null) {
                modelHasItems = model.getHasItems();
            }
            // Registers hasItems as observed field 0, replacing any earlier registration so that
            // only the current model's flag reaches onFieldChange; with no model, null is
            // registered and nothing is observed.
            updateRegistration(0, modelHasItems);
            if (modelHasItems != null) {
                hasItems = modelHasItems.get();
            }
        }
        if (changed != 0L) {
            // With no model or no flag, hasItems stays false and false is passed to setVisible.
            BindingAdapters.setVisible(((ContainerBinding) this).container, hasItems);
        }
        // Runs on every pass, so the toolbar's changes are applied even when this binding's own
        // bits are clear.
        executeBindingsOn(((ContainerBinding) this).toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work for this binding.
        if (((ContainerBinding) this).toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        ((ContainerBinding) this).toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field index 0 is the hasItems observable registered in executeBindings, and index 1 is
        // the toolbar binding.
        if (i == 0) {
            return onChangeModelHasItems((ObservableBoolean) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeToolbarBinding((ToolbarBinding) obj, i2);
    }

    private boolean onChangeModelHasItems(ObservableBoolean observableBoolean, int fieldId) {
        // Only field id 0, a whole-object change, marks the binding dirty; other property ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variant) {
        // Variable id 4 is the model; every other id returns false.
        if (4 == variableId) {
            setModel((FaqViewModel) variant);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(FaqViewModel Model) {
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
