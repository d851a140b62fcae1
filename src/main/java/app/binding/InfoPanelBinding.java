/*
 * Binds one station row of a route panel: from the position and the RouteViewModel it reads the
 * current, previous and next StationWrapper and writes backgrounds, eight icons, texts, a text
 * size and visibility flags into the inflated views. setVariable stores a variable, sets its dirty
 * bit and requests a rebind; executeBindings then snapshots and clears the bits under the lock and
 * reapplies every value whenever any bit is set. The neighbouring stations decide the header and
 * separator flags, so each row depends on the whole station list, not just its own entry.
 */
package app.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mappers.RouteItemType;
import mappers.StationWrapper;
import plus.yeti.plantain.R;
import app.route.viewmodel.RouteViewModel;
import adapters.BindingAdapters;
import adapters.TextBinder;

public final class InfoPanelBinding extends DetailBaseBinding {

  /**
   * Only infoLayout is reached by id alone; it takes slot 17, the last of the 18 slots, and is not
   * kept as a field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // 0x1: position, 0x2: state, 0x4: invalidate all
  public long mDirtyFlags = -1L;
  /**
   * Eight icon views from slots 8 to 15, showing icons 1 to 8 of the current station in that
   * order.
   */
  public final ImageView mboundView10;
  public final ImageView mboundView11;
  public final ImageView mboundView12;
  public final ImageView mboundView13;
  public final ImageView mboundView14;
  public final ImageView mboundView15;
  public final ImageView mboundView8;
  public final ImageView mboundView9;

  static {
    sViewsWithIds.put(R.id.infoLayout, 17);
  }

  public InfoPanelBinding(DataBindingComponent bindingComponent, View root) {
    // No included layouts, so the includes argument is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private InfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 7 and 16 go to the base class fields; the argument order must match its
    // constructor exactly.
    super(bindingComponent, root, (View) bindings[3], (ConstraintLayout) bindings[0], (View) bindings[2],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[1],
        (LinearLayout) bindings[7], (TextView) bindings[16]);
    this.header.setTag(null);
    this.container.setTag(null);
    this.mboundView10 = (ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (ImageView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (ImageView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (ImageView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView8 = (ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.divider.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    this.separator.setTag(null);
    this.listLayout.setTag(null);
    this.footerView.setTag(null);
    // Stores this binding on the root so the library can find it from the view.
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial all-ones flags with the single invalidate-all bit and schedules the
    // first bind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Variables are read once into locals so the whole pass works on one consistent pair.
    Integer position = mPosition;
    RouteViewModel state = mState;
    // Any of the three bits triggers a full recompute; there is no per-variable partial update.
    long changed = dirtyFlags & 7L;
    int icon2Res;
    boolean icon6Visible;
    int icon8Res;
    int icon5Res;
    boolean separatorShown;
    boolean icon7Visible;
    Drawable separatorBackground;
    int icon6Res;
    Drawable dividerBackground;
    int icon3Res;
    String foreignTitle;
    String wayTo;
    float titleSize;
    boolean headerShown;
    int icon7Res;
    int icon4Res;
    Drawable headerBackground;
    int icon1Res;
    String title;
    String workingTime;
    boolean workingTimeVisible;
    boolean wayToVisible;
    boolean icon8Visible;
    boolean showTrain;
    if (changed != 0L) {
      // safeUnbox turns a null position into 0.
      int index = ViewDataBinding.safeUnbox(position);
      List<StationWrapper> stations;
      if (state != null) {
        stations = state.stations;
      } else {
        stations = null;
      }
      // Without a state every icon falls back to resource 0 and every background to null.
      if (state != null) {
        separatorBackground = state.separatorBackground(index);
        headerBackground = state.dividerBackground(index);
        icon4Res = state.iconResource(index, 4);
        icon8Visible = state.iconVisible(index, 8);
        icon3Res = state.iconResource(index, 3);
        icon5Res = state.iconResource(index, 5);
        icon2Res = state.iconResource(index, 2);
        icon6Res = state.iconResource(index, 6);
        icon1Res = state.iconResource(index, 1);
        icon6Visible = state.iconVisible(index, 6);
        icon7Res = state.iconResource(index, 7);
        icon7Visible = state.iconVisible(index, 7);
        dividerBackground = state.iconBackground(index);
        icon8Res = state.iconResource(index, 8);
      } else {
        icon3Res = 0;
        icon5Res = 0;
        icon8Res = 0;
        icon2Res = 0;
        icon6Visible = false;
        icon4Res = 0;
        icon7Visible = false;
        separatorBackground = null;
        headerBackground = null;
        icon8Visible = false;
        icon6Res = 0;
        icon1Res = 0;
        icon7Res = 0;
        dividerBackground = null;
      }
      // getFromList yields null for a null list or an out-of-range index, so the first row has no
      // previous station and the last row no next one.
      int nextIndex = index + 1;
      int previousIndex = index - 1;
      StationWrapper current;
      if (stations != null) {
        current = ViewDataBinding.getFromList(stations, index);
      } else {
        current = null;
      }
      StationWrapper next;
      StationWrapper previous;
      if (stations != null) {
        next = ViewDataBinding.getFromList(stations, nextIndex);
        previous = ViewDataBinding.getFromList(stations, previousIndex);
      } else {
        previous = null;
        next = null;
      }
      RouteItemType currentType;
      if (current != null) {
        foreignTitle = current.foreignTitle;
        title = current.title;
        currentType = current.displayType;
        wayTo = current.wayTo;
        showTrain = current.showTrain;
        workingTime = current.workingTime;
      } else {
        workingTime = null;
        currentType = null;
        showTrain = false;
        title = null;
        foreignTitle = null;
        wayTo = null;
      }
      RouteItemType nextType = next != null ? next.displayType : null;
      RouteItemType previousType;
      if (previous != null) {
        previousType = previous.displayType;
      } else {
        previousType = null;
      }
      RouteItemType walkingTransit = RouteItemType.WALKING_TRANSIT;
      // A walking-transfer row gets the smaller sp12 size for its value text; any other type, or a
      // missing station, gets sp16.
      boolean isWalkingTransit = currentType == walkingTransit;
      if (changed != 0L) {
        dirtyFlags |= isWalkingTransit ? 16L : 8L;
      }
      // A null string counts as not empty, so a null wayTo or workingTime leaves its view visible
      // with no text; only an empty string hides it.
      boolean wayToEmpty = wayTo != null ? wayTo.isEmpty() : false;
      boolean workingTimeEmpty = workingTime != null ? workingTime.isEmpty() : false;
      boolean nextIsWalking = nextType == walkingTransit;
      boolean previousIsWalking = previousType == walkingTransit;
      Resources resources;
      int sizeRes;
      if (isWalkingTransit) {
        resources = this.valueView.getResources();
        sizeRes = R.dimen.sp12;
      } else {
        resources = this.valueView.getResources();
        sizeRes = R.dimen.sp16;
      }
      // getDimension returns pixels, which is why setTextSize below passes unit 0, the pixel unit.
      titleSize = resources.getDimension(sizeRes);
      wayToVisible = !wayToEmpty;
      workingTimeVisible = !workingTimeEmpty;
      // Example with types other, WALKING_TRANSIT, other: at index 0 the next row is walking, so
      // headerShown is false, and with no previous row separatorShown is true; at index 2 the
      // previous row is walking, so separatorShown is false.
      separatorShown = !previousIsWalking;
      headerShown = !nextIsWalking;
    } else {
      // These defaults only satisfy definite assignment: with no dirty bit the apply block below
      // is skipped.
      titleSize = 0.0F;
      workingTimeVisible = false;
      icon3Res = 0;
      headerShown = false;
      icon7Visible = false;
      icon8Res = 0;
      icon2Res = 0;
      icon6Visible = false;
      icon8Visible = false;
      headerBackground = null;
      icon4Res = 0;
      dividerBackground = null;
      foreignTitle = null;
      workingTime = null;
      wayToVisible = false;
      showTrain = false;
      separatorShown = false;
      separatorBackground = null;
      title = null;
      icon6Res = 0;
      icon1Res = 0;
      icon7Res = 0;
      icon5Res = 0;
      wayTo = null;
    }
    if ((dirtyFlags & 7L) != 0L) {
      // The header takes the state's dividerBackground, while the divider takes iconBackground.
      this.header.setBackground(headerBackground);
      BindingAdapters.isSelected(this.header, headerShown);
      // Icons 1 to 8 go to mboundView8 through mboundView15; only icons 6, 7 and 8 also get a
      // visibility flag.
      BindingAdapters.imageResource(this.mboundView10, icon3Res);
      BindingAdapters.imageResource(this.mboundView11, icon4Res);
      BindingAdapters.imageResource(this.mboundView12, icon5Res);
      BindingAdapters.imageResource(this.mboundView13, icon6Res);
      BindingAdapters.setVisible(this.mboundView13, icon6Visible);
      BindingAdapters.imageResource(this.mboundView14, icon7Res);
      BindingAdapters.setVisible(this.mboundView14, icon7Visible);
      BindingAdapters.imageResource(this.mboundView15, icon8Res);
      BindingAdapters.setVisible(this.mboundView15, icon8Visible);
      BindingAdapters.imageResource(this.mboundView8, icon1Res);
      BindingAdapters.imageResource(this.mboundView9, icon2Res);
      this.divider.setBackground(dividerBackground);
      // The title view shows foreignTitle and the value view shows title, sized by the
      // walking-transfer rule.
      TextBinder.setText(this.titleView, foreignTitle);
      TextBinder.setText(this.subtitleView, workingTime);
      BindingAdapters.setVisible(this.subtitleView, workingTimeVisible);
      TextBinder.setText(this.valueView, title);
      this.valueView.setTextSize(0, titleSize);
      this.separator.setBackground(separatorBackground);
      BindingAdapters.isSelected(this.separator, separatorShown);
      // The list layout is shown only when the current station has showTrain set.
      BindingAdapters.setVisible(this.listLayout, showTrain);
      TextBinder.setText(this.footerView, wayTo);
      BindingAdapters.setVisible(this.footerView, wayToVisible);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // No included bindings, so only this binding's own bits matter.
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
    // Id 1 holds the position and id 4 the RouteViewModel; any other id returns false so the
    // caller knows this layout lacks it.
    if (1 == variableId) {
      mPosition = (Integer) value;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else if (4 == variableId) {
      mState = (RouteViewModel) value;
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
