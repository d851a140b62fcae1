/*
 * Binds a route list item: three backgrounds from the RouteViewModel at the item's position, and
 * the side view's visibility from the position alone. setVariable stores position (id 1) or state
 * (id 4) and sets bit 1 or 2; invalidateAll sets bit 4; executeBindings consumes the bits.
 * Backgrounds refresh on any bit, but visibility is only recomputed when the position or a full
 * refresh is pending, since it does not depend on state.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import plus.yeti.plantain.R;
import app.route.viewmodel.RouteViewModel;

public final class ItemVisibilityBinding
  extends ItemBaseBinding
{
  public long mDirtyFlags = -1L;
  
  public ItemVisibilityBinding(DataBindingComponent component, View root)
  {
    // Four tagged views: 0 container, 1 side, 2 bottom, 3 top.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
  }

  private ItemVisibilityBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    super(component, root, (View)bindings[3], (ConstraintLayout)bindings[0], (View)bindings[2], (View)bindings[1]);
    this.topView.setTag(null);
    this.container.setTag(null);
    this.bottomView.setTag(null);
    this.sideView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Taken and cleared under the lock, so bits set during this pass wait for the next one.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Integer position = this.position;
    RouteViewModel state = this.state;
    // bit 0: position, bit 1: state, bit 2: full invalidation
    long changed = 0x7 & dirtyFlags;
    boolean visible = false;
    Drawable topBackground = null;
    Drawable sideBackground;
    Drawable bottomBackground;
    if (changed != 0L)
    {
      // A null position unboxes to 0, which hides the side view.
      int index = ViewDataBinding.safeUnbox(position);
      if (state != null)
      {
        topBackground = state.topDrawable(index);
        sideBackground = state.sideDrawable(index);
        bottomBackground = state.bottomDrawable(index);
      }
      else
      {
        bottomBackground = null;
        sideBackground = null;
      }
      // the side view is hidden for the first item
      if ((dirtyFlags & 0x5) != 0L && index != 0) {
        visible = true;
      }
    }
    else
    {
      bottomBackground = null;
      sideBackground = null;
    }
    if (changed != 0L)
    {
      this.topView.setBackground(topBackground);
      this.bottomView.setBackground(bottomBackground);
      this.sideView.setBackground(sideBackground);
    }
    // A state-only change (bit 2L) skips this, so the side view keeps the visibility it had.
    if ((dirtyFlags & 0x5) != 0L) {
      BindingAdapters.setVisible(this.sideView, visible);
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
      // Bit 4 falls in both masks, so a full refresh redraws the backgrounds and the visibility.
      this.mDirtyFlags = 4L;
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
    boolean handled = true;
    if (1 == variableId)
    {
      this.position = (Integer)value;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else if (4 == variableId)
    {
      this.state = (RouteViewModel)value;
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
