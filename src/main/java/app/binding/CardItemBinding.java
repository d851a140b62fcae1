/*
 * Binds one station card: its top, side and bottom backgrounds and its title text come from a
 * RouteViewModel at the card's position. setVariable stores position (id 1) or state (id 4), sets
 * a dirty bit and requests a rebind, and invalidateAll sets the full-refresh bit. executeBindings
 * takes and clears the bits under the lock and, when any of the three is set, recomputes every
 * view from the current position and state. No observables are watched, so changes inside the view
 * model only show after a variable is set again or the binding is invalidated.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import plus.yeti.plantain.R;
import app.route.viewmodel.RouteViewModel;
import mappers.StationWrapper;
import adapters.TextBinder;

public final class CardItemBinding
  extends CardBaseBinding
{
  
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 4 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;
  
  public CardItemBinding(DataBindingComponent component, View root)
  {
    // mapBindings finds five tagged views: 0 container, 1 side, 2 bottom, 3 top, 4 title; the
    // indices in the next constructor must match this order.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
  }

  private CardItemBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    super(component, root, (View)bindings[3], (ConstraintLayout)bindings[0], (View)bindings[2], (TextView)bindings[4], (View)bindings[1]);
    // Clear the tags mapBindings used to find these views.
    this.topView.setTag(null);
    this.container.setTag(null);
    this.bottomView.setTag(null);
    this.titleView.setTag(null);
    this.sideView.setTag(null);
    // Lets the binding be fetched back from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and reset under the lock, so a setVariable on another thread during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Integer position = this.position;
    RouteViewModel state = this.state;
    // bit 0: position, bit 1: state, bit 2: full invalidation
    long changed = dirtyFlags & 0x7;
    Drawable topBackground = null;
    Drawable sideBackground;
    Drawable bottomBackground;
    String title;
    if (changed != 0L)
    {
      // A null position unboxes to 0, so an unset position binds the first station.
      int index = ViewDataBinding.safeUnbox(position);
      List<StationWrapper> stations;
      if (state != null) {
        stations = state.stations;
      } else {
        stations = null;
      }
      if (state != null)
      {
        topBackground = state.topDrawable(index);
        sideBackground = state.sideDrawable(index);
        bottomBackground = state.bottomDrawable(index);
      }
      else
      {
        topBackground = null;
        bottomBackground = null;
        sideBackground = null;
      }
      StationWrapper station;
      if (stations != null) {
        // getFromList returns null for an index outside the list, e.g. index 5 with three
        // stations, and the title is then cleared to null.
        station = ViewDataBinding.getFromList(stations, index);
      } else {
        station = null;
      }
      title = station != null ? station.title : null;
    }
    else
    {
      title = null;
      bottomBackground = null;
      sideBackground = null;
    }
    // All four views are written together; with no dirty bit nothing is touched, so the null
    // defaults above are never applied.
    if (changed != 0L)
    {
      this.topView.setBackground(topBackground);
      this.bottomView.setBackground(bottomBackground);
      TextBinder.setText(this.titleView, title);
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
      // Bit 4 alone is enough: executeBindings tests the mask 0x7, which includes it.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Unknown ids return false so the caller can report the variable as not handled.
    boolean handled = true;
    if (1 == variableId)
    {
      this.position = (Integer)value;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      // Tells this binding's own observers that the variable changed, using the same id.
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
