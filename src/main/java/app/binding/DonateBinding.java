/*
 * Concrete binding for the donate screen: it maps the inflated views into an eight-slot array,
 * nests the included toolbar binding and wires the donate button to a click handler. invalidateAll
 * sets the full-rebind bit, which is the only bit executeBindings tests before attaching the
 * listener, and also invalidates the toolbar. A click reads the view model at that moment and
 * posts a ShowDonateEvent to its donate state, so swapping the model needs no new listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import donate.DonateViewModel;
import donate.ShowDonateEvent;
import plus.yeti.plantain.R;
import callback.ClickHandler;

public final class DonateBinding extends ButtonBinding implements ClickHandler.ClickCallback {

  /**
   * Slot 0, the root, includes the toolbar layout, whose binding lands in slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  /**
   * Views reached by id alone; mapBindings fills slots 3 to 7 with them, but none is kept as a
   * field.
   */
  public static final SparseIntArray sViewsWithIds;
  // 0x1: viewModel, 0x2: invalidate all
  public long mDirtyFlags = -1L;
  public final ToolbarBinding toolbarBinding;
  public final ClickHandler clickHandler;

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDonateDescription, 3);
    sViewsWithIds.put(R.id.llVar1, 4);
    sViewsWithIds.put(R.id.tvStep1, 5);
    sViewsWithIds.put(R.id.tvStep1Text, 6);
    sViewsWithIds.put(R.id.ivDonut, 7);
  }

  public DonateBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns the views in slot order for the private
    // constructor to pick out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DonateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1]);
    // Clearing a tag removes the marker data binding used to locate that view during mapping.
    this.donateButton.setTag(null);
    this.toolbarBinding = (ToolbarBinding) bindings[2];
    // Registering the toolbar as contained ties its rebinding to this binding.
    setContainedBinding(this.toolbarBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new ClickHandler(this, 1);
    // Runs last because it forwards to toolbarBinding, which must already be set; it schedules the
    // first full bind.
    invalidateAll();
  }

  @Override
  public final void setViewModel(DonateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    DonateViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.getDonateState().post(new ShowDonateEvent());
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 2L) != 0L) {
      this.donateButton.setOnClickListener(clickHandler);
    }
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet;
    if (4 == variableId) {
      setViewModel((DonateViewModel) value);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
