/*
 * Abstract binding for a route item layout. It holds the nine views passed in by a generated
 * subclass and the view model and index variables for that subclass to bind. It observes no fields
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.route.viewmodel.RouteViewModel;

/**
 * A container view for an arbitrary route item.
 */
public abstract class RouteItemBaseBinding extends ViewDataBinding {

    // Binding.
    public RouteViewModel viewModel;
    /**
     * Boxed, so it stays null until a subclass sets it.
     */
    public Integer index;

    // Layout.
    public final View divider;
    public final ConstraintLayout container;
    public final View icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView distance;
    public final View separator;
    public final LinearLayout detailsLayout;
    public final TextView label;

    // Lifecycle.
    public RouteItemBaseBinding(Object bindingComponent, View root,
            TextView title, View divider,
            ConstraintLayout container,
            View icon, TextView subtitle,
            TextView distance, View separator,
            LinearLayout detailsLayout, TextView label) {
        // This base tracks zero observable fields.
        super(bindingComponent, root, 0);
        // Views.
        this.title = title;
        // The views are final and set only here, so a subclass must resolve them all before
        // calling this constructor.
        this.divider = divider;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.distance = distance;
        this.separator = separator;
        this.detailsLayout = detailsLayout;
        this.label = label;
    }
}
