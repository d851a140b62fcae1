/*
 * Abstract ViewDataBinding base that forwards its component and root with zero observed-field
 * slots; KassirItemBinding extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
  public ImageTextBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
