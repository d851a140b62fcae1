/*
 * Base for station row bindings. It holds the root, title and subtitle views plus the position and
 * StationListModel that subclasses read when binding. The 0 passed to the superclass means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import stations.StationListModel;

public abstract class StationItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public Integer position;
    public final TextView titleView;
    public StationListModel viewModel;
    public final TextView subtitleView;

    public StationItemBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setPosition(Integer position);
}
