/*
 * Two-way binds the device search field to the query LiveData of a DeviceViewModel. setViewModel
 * stores the model and sets dirty bit 2L; executeBindings registers an observer on the model's
 * query in slot 0, copies its value into the field, and, on a full refresh only, attaches
 * searchWatcher so typing writes back into the query. When the LiveData changes, onFieldChange
 * sets bit 1L, which leads to another pass that re-reads the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.devices.DeviceViewModel;
import plus.yeti.plantain.R;
import adapters.TextBinder;

public final class SearchBinding
  extends SearchFieldBaseBinding
{
  public static final SparseIntArray idMap = new SparseIntArray();
  // writes the edited text back into the view model's query
  public InverseBindingListener searchWatcher = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = ((TextView)SearchBinding.this.searchField).getText().toString();
      DeviceViewModel viewModel = SearchBinding.this.viewModel;
      // A null view model or a null query makes an edit a no-op.
      if (viewModel != null)
      {
        androidx.lifecycle.MutableLiveData<String> query = viewModel.query;
        if (query != null) {
          query.setValue(text);
        }
      }
    }
  };
  /**
   * Bits: 1L query value changed, 2L view model replaced, 4L full refresh.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    // These entries let mapBindings locate six more views by id; only slots 0 and 1 are kept.
    idMap.put(R.id.toolbar, 2);
    idMap.put(R.id.searchLayout, 3);
    idMap.put(R.id.coordinatorLayout, 4);
    idMap.put(R.id.main_appbar, 5);
    idMap.put(R.id.main_collapsing, 6);
    idMap.put(R.id.devicesRecyclerView, 7);
  }
  
  public SearchBinding(DataBindingComponent component, View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, idMap));
  }

  private SearchBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    super(component, root, (TextInputEditText)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.searchField.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(DeviceViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    // Reported under variable id 4, the same id setVariable accepts.
    notifyPropertyChanged(4);
    requestRebind();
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
    DeviceViewModel viewModel = this.viewModel;
    // Any of the three bits re-reads the query and rewrites the field.
    long changed = 0x7 & dirtyFlags;
    String query = null;
    if (changed != 0L)
    {
      LiveData queryData;
      if (viewModel != null) {
        queryData = viewModel.query;
      } else {
        queryData = null;
      }
      // Slot 0 matches the single observable slot reserved by the base constructor; passing null
      // drops any earlier registration, e.g. after the view model is set to null.
      updateLiveDataRegistration(0, queryData);
      if (queryData != null) {
        query = (String)queryData.getValue();
      }
    }
    if (changed != 0L) {
      // Runs when changed even if query is null, so a null model or LiveData passes null to the
      // field.
      TextBinder.setText(this.searchField, query);
    }
    if ((dirtyFlags & 0x4) != 0L) {
      // Attached only on the full refresh, so the listener is set once per invalidateAll, not on
      // every query change.
      TextBinder.setTextChangedListener(this.searchField, this.searchWatcher);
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
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only slot 0, the query LiveData, is observed.
    if (localFieldId != 0) {
      return false;
    }
    object = (androidx.lifecycle.MutableLiveData)object;
    // fieldId 0 means the whole object changed, which is what a LiveData update reports; the true
    // result asks the framework to rebind.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Only id 4 is accepted; it goes through setViewModel so the dirty bit and rebind request
    // happen in one place.
    if (4 == variableId)
    {
      setViewModel((DeviceViewModel)value);
      return true;
    }
    return false;
  }
}
