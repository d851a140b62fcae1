/*
 * Binds a two-view item, an image and a text, that carries no bound variables. The constructor
 * maps the views, clears the root's binding tag and marks itself dirty once, and each rebind only
 * resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import plus.yeti.plantain.R;

public final class KassirItemBinding extends ImageTextBindingBase {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots 1 and 2 of the three-slot bindings array are found by view id; slot 0 is the root.
    viewsWithIds.put(R.id.imgKassir, 1);
    viewsWithIds.put(R.id.tvKassir, 2);
  }

  public KassirItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    final Object[]
    bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings clears the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

}
