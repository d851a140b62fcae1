/*
 * Data binding for a static metro explanation layout: it binds no variables and no expressions, so
 * a rebind does nothing but clear the pending flag. The three idMap entries only let mapBindings
 * locate views by id; none of them is kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import plus.yeti.plantain.R;

public final class MetroExplanationBinding
  extends BaseBinding
{
  public static final SparseIntArray idMap = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    idMap.put(R.id.imgExplanationMetro1, 1);
    idMap.put(R.id.tvExplanationMetro1, 2);
    idMap.put(R.id.tvExplanationMetro2, 3);
  }
  
  public MetroExplanationBinding(DataBindingComponent component, View root)
  {
    super(component, root);
    // Four slots: 0 is the root ConstraintLayout, 1 to 3 the views listed in idMap.
    Object[] bindings = ViewDataBinding.mapBindings(component, root, 4, null, idMap);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing to compute; clearing the flag makes hasPendingBindings report false.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Every id is reported as handled, though no value is stored.
    return true;
  }
}
