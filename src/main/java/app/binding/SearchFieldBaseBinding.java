/*
 * Abstract data-binding base for the device search screen: it holds the search field and the
 * current DeviceViewModel, reserves one observable slot for subclasses, and inflates the
 * fragment_device layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.devices.DeviceViewModel;
import plus.yeti.plantain.R;

public abstract class SearchFieldBaseBinding
  extends ViewDataBinding
{
  public final TextInputEditText searchField;
  public DeviceViewModel viewModel;
  public static final int DEFAULT_STATE = 0;
  
  public SearchFieldBaseBinding(Object component, View root, TextInputEditText searchField)
  {
    // One local observable slot, which SearchBinding uses for the query LiveData.
    super(component, root, 1);
    this.searchField = searchField;
  }
  
  public abstract void setViewModel(DeviceViewModel viewModel);

  public static SearchFieldBaseBinding inflate(LayoutInflater inflater) {
    // With a null parent the view is not attached; the result is whatever binding the library
    // creates for this layout, returned as this base type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_device, null, false);
  }
}
