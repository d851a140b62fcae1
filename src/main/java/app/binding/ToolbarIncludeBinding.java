/*
 * Concrete toolbar binding with nothing to bind: the one-slot mapping yields the Toolbar as the
 * root, and rebinding only clears its single dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import plus.yeti.plantain.R;

public final class ToolbarIncludeBinding extends ToolbarBinding {
  public long mDirtyFlags = -1L;

  public ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, (Toolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag makes hasPendingBindings return false; no view is touched.
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag; it stays set from construction until the first executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Every variable id is reported as accepted, and the value is ignored.
    return true;
  }
}
