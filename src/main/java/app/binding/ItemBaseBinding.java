/*
 * Abstract data-binding base for a route list item with top, side and bottom views inside a
 * ConstraintLayout container, plus the position and RouteViewModel variables a subclass sets
 * through setVariable and reads in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.route.viewmodel.RouteViewModel;

public abstract class ItemBaseBinding
  extends ViewDataBinding
{
  public final View topView;
  public final ConstraintLayout container;
  public final View bottomView;
  public final View sideView;
  /**
   * Both start null; a null position binds as index 0 in the subclass.
   */
  public Integer position;
  public RouteViewModel state;
  
  public ItemBaseBinding(Object component, View root, View topView, ConstraintLayout container, View bottomView, View sideView)
  {
    super(component, root, 0);
    this.topView = topView;
    this.container = container;
    this.bottomView = bottomView;
    this.sideView = sideView;
  }
}
