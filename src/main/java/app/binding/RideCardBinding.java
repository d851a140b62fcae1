/*
 * Data binding for the ride card layout that only locates its views: the root frame, the card
 * image, the animation frame, the Lottie view and the action text. It binds no variables, so
 * executeBindings just clears the pending flag set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import plus.yeti.plantain.R;

public final class RideCardBinding
  extends RideAnimationBaseBinding
{
  public static final SparseIntArray idMap = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final FrameLayout root;
  
  static
  {
    // Slots 1 to 5 are found by id; slot 0 is the tagged root.
    idMap.put(R.id.card, 1);
    // Slot 2 is located but not passed on by the constructor.
    idMap.put(R.id.tvPut, 2);
    idMap.put(R.id.tvKnow, 3);
    idMap.put(R.id.rideAnimationLayout, 4);
    idMap.put(R.id.rideLottieAnimationView, 5);
  }
  
  public RideCardBinding(DataBindingComponent component, View rootView)
  {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, idMap));
  }

  private RideCardBinding(DataBindingComponent component, View rootView, Object[] bindings)
  {
    super(component, rootView, (ImageView)bindings[1], (FrameLayout)bindings[4], (LottieAnimationView)bindings[5], (TextView)bindings[3]);
    // The root is kept in a field of this class as a FrameLayout; its tag is cleared because it
    // was found through its binding tag.
    this.root = ((FrameLayout)bindings[0]);
    this.root.setTag(null);
    // Stores the binding on the root view so it can be fetched from that view later.
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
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
    // Every id is accepted and nothing is stored.
    return true;
  }
}
