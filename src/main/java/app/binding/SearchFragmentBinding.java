/*
 * Binds a search screen to a SearchViewModel in both directions. Setting the form model
 * re-registers observers on its searchText LiveData and its toolbarExpanded flag. Their change
 * callbacks set dirty bits, and executeBindings then copies the text into the input field and
 * shows the title while the toolbar is expanded. Edits in the input field flow back through
 * searchTextAttrChanged into searchText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBinder;
import app.search.SearchViewModel;
import plus.yeti.plantain.R;
import adapters.BindingAdapters;

public final class SearchFragmentBinding extends FormBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // Writes the edited search text back into the view model.
  public InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Runs on each text change in inputField; nothing is written if the model or its LiveData is
      // null.
      String text = inputField.getText().toString();
      SearchViewModel model = mFormModel;
      if (model != null) {
        androidx.lifecycle.MutableLiveData<String> searchText = model.searchText;
        boolean notNull = searchText != null;
        if (notNull) {
          searchText.setValue(text);
        }
      }
    }
  };
  /**
   * The bits are 1 for a searchText change, 2 for a toolbarExpanded change, 4 for a replaced form
   * model and 8 for full invalidation. The -1 initializer is replaced by 8 in the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  static {
    // Ids map views to slots 3 to 7 of the eight-slot array. Slots 0 to 2 (root, input field,
    // title) come from binding tags, which the constructor then clears.
    viewsWithIds.put(R.id.searchLayout, 3);
    viewsWithIds.put(R.id.nestedLayout, 4);
    viewsWithIds.put(R.id.filterRecyclerView, 5);
    viewsWithIds.put(R.id.resultRecyclerView, 6);
    viewsWithIds.put(R.id.extraSpace, 7);
  }
  public final TextView titleView;

  public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
          (ConstraintLayout) bindings[0],
          (View) bindings[7],
          (RecyclerView) bindings[5],
          (NestedScrollView) bindings[4],
          (RecyclerView) bindings[6],
          (TextInputEditText) bindings[1],
          (TextInputLayout) bindings[3]);

    rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    inputField.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
    switch (localFieldId) {
      // Local id 0 is the searchText LiveData and 1 is the toolbarExpanded flag, matching the
      // registration calls in executeBindings.
      case 0 :
        return onChangeFormModelSearchText((androidx.lifecycle.MutableLiveData<String>) object, fieldChangeFlags);
      case 1 :
        return onChangeFormModelToolbarExpanded((ObservableBoolean) object, fieldChangeFlags);
    }
    return false;
  }
  private boolean onChangeFormModelSearchText(androidx.lifecycle.MutableLiveData<String> formModelSearchText, int fieldId) {
    // Only a change id of 0 marks the text dirty and returns true to request a rebind; other ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFormModelToolbarExpanded(ObservableBoolean formModelToolbarExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Save current dirty flags and reset.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SearchViewModel formModel = this.mFormModel;

    boolean titleVisible = false;
    ObservableBoolean toolbarExpanded = null;
    String searchText = null;
    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xd is bits 1, 4 and 8, so the text is re-read on its own change, a new model or full
      // invalidation. Example: setFormModel sets 4, which matches both 0xd and 0xe, so both
      // observers are re-registered on the new model.
      if ((dirtyFlags & 0xdL) != 0L) {
        LiveData<String> searchTextData = formModel != null ? formModel.searchText : null;
        updateLiveDataRegistration(0, searchTextData);
        searchText = searchTextData != null ? searchTextData.getValue() : null;
      } else {
        searchText = null;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        if (formModel != null) {
          toolbarExpanded = formModel.toolbarExpanded;
        }
        // Called even when toolbarExpanded is null, so an old registration is dropped when the
        // model has no flag.
        updateRegistration(1, toolbarExpanded);
        if (toolbarExpanded != null) {
          titleVisible = toolbarExpanded.get();
        }
      }
    }

    if ((dirtyFlags & 0xeL) != 0L) {
      BindingAdapters.setVisible(this.titleView, titleVisible);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      TextBinder.setText(this.inputField, searchText);
    }
    // The text listener is attached only on full invalidation, not on each rebind.
    if ((dirtyFlags & 8L) != 0L) {
      TextBinder.setTextChangedListener(this.inputField, searchTextAttrChanged);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; it goes through setFormModel so that the dirty bit and the
    // notification are shared.
    if (4 == variableId) {
      setFormModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFormModel(SearchViewModel formModel) {
    this.mFormModel = formModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

}
