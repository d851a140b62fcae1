/*
 * Abstract data-binding base for the statistic fragment layout. It exposes the view model, a
 * nested toolbar binding and a loading flag, and passes five as its observed-field slot count.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import plus.yeti.plantain.R;

import statistic.StatisticViewModel;

public abstract class ProfileFragmentBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public StatisticViewModel viewModel;

  public final ToolbarBinding toolbarBinding;

  public Boolean loadingState;

  public ProfileFragmentBindingBase(Object _bindingComponent, View _root,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, 5);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(StatisticViewModel viewModel);

  public static ProfileFragmentBindingBase inflate(LayoutInflater inflater) {
    // Inflated with no parent and left unattached; the concrete binding type returned is the one
    // DataBindingUtil maps to this layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_statistic, null, false);
  }

}
