/*
 * Abstract data-binding base for a layout holding one donate button and a DonateViewModel
 * variable; bind wraps an already inflated view in the concrete DonateBinding, passing no binding
 * component.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import donate.DonateViewModel;

public abstract class ButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  public DonateViewModel viewModel;
  public final Button donateButton;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ButtonBinding(Object bindingComponent, View root, Button donateButton) {
    super(bindingComponent, root, 0);
    this.donateButton = donateButton;
  }

  public abstract void setViewModel(DonateViewModel viewModel);

  public static ButtonBinding bind(View view) {
    return new DonateBinding(null, view);
  }
}
