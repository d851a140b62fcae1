/*
 * Abstract data-binding holder for a detail row: it keeps nine views handed in by a subclass, plus
 * a position and a RouteViewModel for a subclass to bind from, and it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.route.viewmodel.RouteViewModel;

public abstract class DetailBaseBinding
  extends ViewDataBinding
{
  /**
   * Both variables start null and are only stored here; nothing in this class reads them.
   */
  public Integer mPosition;
  public RouteViewModel mState;
  public final View header;
  public final ConstraintLayout container;
  public final View divider;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView valueView;
  public final View separator;
  public final LinearLayout listLayout;
  public final TextView footerView;
  
  public DetailBaseBinding(Object component, View root, View header, ConstraintLayout container, View divider, TextView titleView, TextView subtitleView, TextView valueView, View separator, LinearLayout listLayout, TextView footerView)
  {
    // Zero locally observed fields, so no LiveData or observable can trigger onFieldChange through
    // this base.
    super(component, root, 0);
    this.header = header;
    this.container = container;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.separator = separator;
    this.listLayout = listLayout;
    this.footerView = footerView;
  }
}
