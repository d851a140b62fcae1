/*
 * Binds the 'more' card in a route list: only the top, side and bottom backgrounds are computed,
 * from the RouteViewModel at the card's position. setVariable (position id 1, state id 4) and
 * invalidateAll set dirty bits and request a rebind; executeBindings clears them and, when any is
 * set, pushes the three drawables. The view in slot 4 is passed to the base but not bound here,
 * and no view-model observables are watched.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import plus.yeti.plantain.R;
import app.route.viewmodel.RouteViewModel;

public final class ItemMoreBinding
  extends CardBaseBinding
{
  /**
   * Maps the moreButton id, which carries no binding tag, to slot 4 of the mapBindings result.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    idMap.put(R.id.moreButton, 4);
  }
  
  public ItemMoreBinding(DataBindingComponent component, View root)
  {
    // Five slots: 0 container, 1 side, 2 bottom, 3 top, and 4 looked up through idMap.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, idMap));
  }

  private ItemMoreBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    super(component, root, (View)bindings[3], (ConstraintLayout)bindings[0], (View)bindings[2], (TextView)bindings[4], (View)bindings[1]);
    this.topView.setTag(null);
    this.container.setTag(null);
    this.bottomView.setTag(null);
    // Slot 4 is not cleared because it was found by id, not by a binding tag.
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
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Integer position = this.position;
    RouteViewModel state = this.state;
    // bit 0: position, bit 1: state, bit 2: full invalidation
    long changed = dirtyFlags & 0x7;
    // Only topBackground is preset to null; when state is null it keeps that value, while the
    // other two are set in both branches.
    Drawable topBackground = null;
    Drawable sideBackground;
    Drawable bottomBackground;
    if (changed != 0L)
    {
      // A null position unboxes to 0.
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
    }
    else
    {
      bottomBackground = null;
      sideBackground = null;
    }
    // With no dirty bits the views keep their current backgrounds.
    if (changed != 0L)
    {
      this.topView.setBackground(topBackground);
      this.bottomView.setBackground(bottomBackground);
      this.sideView.setBackground(sideBackground);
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
      // Full-refresh bit; it lies inside the 0x7 mask tested in executeBindings.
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
    // Position is id 1 and sets bit 1L; state is id 4 and sets bit 2L; other ids return false.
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
