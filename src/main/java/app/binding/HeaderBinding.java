/*
 * Abstract data-binding base for a list header row, exposing a root ConstraintLayout and a title
 * TextView plus position and FilterListViewModel variables for a subclass to store and bind; it
 * watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.filter.FilterListViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
  public Integer position;
  public FilterListViewModel settings;
  public final ConstraintLayout rootLayout;
  public final TextView titleView;

  public HeaderBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleView) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }
}
