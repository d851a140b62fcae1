package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import statistic.StatisticViewModel;

/**
 * Base binding for the profile screen; holds the included layout's binding and the current view
 * model.
 */
public abstract class ProfileFragmentBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public StatisticViewModel viewModel;

  public final IncludedLayoutBinding includedBinding;

  public ProfileFragmentBindingBase(Object _bindingComponent, View _root,
      IncludedLayoutBinding includedBinding) {
    // Five observed fields are reserved for the subclass's registrations.
    super(_bindingComponent, _root, 5);
    this.includedBinding = includedBinding;
  }

  public abstract void setViewModel(StatisticViewModel viewModel);

}
