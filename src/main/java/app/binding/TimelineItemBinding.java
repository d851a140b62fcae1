/*
 * Binds one timeline row of a route: it shows the lane number of the next station in titleView and
 * tints that view's background with the next station's lane colour. Values come from the position
 * and a RouteViewModel item; setVariable marks a dirty bit and requests a rebind, and
 * executeBindings recomputes everything when any bit is set.
 */
package app.binding;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.util2.ViewUtils;
import mappers.StationWrapper;
import plus.yeti.plantain.R;
import app.route.viewmodel.RouteViewModel;
import adapters.TextBinder;

public final class TimelineItemBinding extends TextPairBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // 0x1: position, 0x2: item, 0x4: invalidate all
  public long mDirtyFlags = -1L;

  static {
    // These id-only views still reach fields: topLineView becomes iconView, pointView lineView and
    // titleTextView timeView.
    sViewsWithIds.put(R.id.topLineView, 2);
    sViewsWithIds.put(R.id.pointView, 3);
    sViewsWithIds.put(R.id.titleTextView, 4);
  }

  public TimelineItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TimelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses the first TextPairBinding constructor, so slot 0 is the root, 1 the title, 3 the line,
    // 4 the time and 2 the icon.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (View) bindings[3],
        (TextView) bindings[4], (View) bindings[2]);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Integer position = this.position;
    RouteViewModel item = (RouteViewModel) this.item;
    long changed = dirtyFlags & 7L;
    String laneNumberText = null;
    String laneColor;
    if (changed != 0L) {
      // A null position unboxes to 0, so that row shows the lane of station 1.
      int index = ViewDataBinding.safeUnbox(position);
      List<StationWrapper> stations;
      if (item != null) {
        stations = item.stations;
      } else {
        stations = null;
      }
      int nextIndex = index + 1;
      StationWrapper next;
      if (stations != null) {
        // An out-of-range index gives null: with three stations, position 2 looks at index 3,
        // finds no next station and clears the text.
        next = ViewDataBinding.getFromList(stations, nextIndex);
      } else {
        next = null;
      }
      Integer laneNumber;
      if (next != null) {
        laneColor = next.laneColor;
        laneNumber = next.laneNumber;
      } else {
        laneNumber = null;
        laneColor = null;
      }
      if (laneNumber != null) {
        // The number is turned into text only when present; otherwise null text is set.
        laneNumberText = laneNumber.toString();
      }
    } else {
      laneColor = null;
    }
    if (changed != 0L) {
      TextBinder.setText(this.titleView, laneNumberText);
      View laneView = this.titleView;
      // With a null or empty colour the background keeps any filter it already carries.
      if (laneColor != null && laneColor.length() != 0) {
        int color = ViewUtils.INSTANCE.parseColor(laneColor);
        // SRC_IN keeps the background's shape and replaces its colour with the parsed one.
        laneView.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
      }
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Id 1 stores the position and id 4 the RouteViewModel; the cast throws for any other type.
    if (1 == variableId) {
      position = (Integer) value;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else if (4 == variableId) {
      item = (RouteViewModel) value;
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
