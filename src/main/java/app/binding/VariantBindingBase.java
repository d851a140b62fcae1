/*
 * Base for route variant row bindings. It holds the title, subtitle and root views, plus the
 * position and VariantModel that the subclass reads to pick a variant. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.route.viewmodel.VariantModel;

public abstract class VariantBindingBase extends ViewDataBinding {
    public Integer position;
    public VariantModel model;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public VariantBindingBase(Object bindingComponent, View view, TextView titleView, ConstraintLayout rootLayout, TextView subtitleView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }
}
