/*
 * Abstract data-binding base for a screen made of a FrameLayout container plus an included toolbar
 * binding, carrying an FaqViewModel variable; bind builds the concrete FaqBinding over an inflated
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ui.faq.FaqViewModel;

public abstract class ContainerBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  public FaqViewModel model;
  public final FrameLayout container;
  public final ToolbarBinding toolbarBinding;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ContainerBinding(Object bindingComponent, View root, FrameLayout container, ToolbarBinding toolbarBinding) {
    // Reserves two observable-field slots in the base class for a subclass to track.
    super(bindingComponent, root, 2);
    this.container = container;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setModel(FaqViewModel model);

  public static ContainerBinding bind(View view) {
    return new FaqBinding(null, view);
  }
}
