/*
 * Abstract base for list rows with two text views, an icon view and a line view, holding position
 * and item variables that subclasses fill in. Its two constructors take the same views in
 * different orders, so each subclass must call the one whose order matches its slot mapping; both
 * reserve no observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public Integer position;
  public Object item;
  public final TextView titleView;
  public final TextView timeView;
  public final View iconView;
  public final View lineView;
  public final ConstraintLayout rootLayout;

  public TextPairBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleView,
      View lineView, TextView timeView, View iconView) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.lineView = lineView;
    this.timeView = timeView;
    this.iconView = iconView;
  }

  public TextPairBinding(Object bindingComponent, View root, TextView titleView, TextView timeView,
      ImageView iconView, TextView lineView, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.timeView = timeView;
    this.iconView = iconView;
    this.lineView = lineView;
    this.rootLayout = rootLayout;
  }
}
