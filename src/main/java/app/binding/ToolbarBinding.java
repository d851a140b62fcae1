/*
 * Abstract data-binding base holding only the Toolbar of an included toolbar layout, with no
 * variables.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ToolbarBinding(Object bindingComponent, View root, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
  }
}
