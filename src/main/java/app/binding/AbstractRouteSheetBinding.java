/*
 * Holds the views of the route sheet layout and a slot for its WayViewModel; a concrete binding
 * passes the inflated views to the constructor and supplies bindViewModel and the rebinding logic.
 * The base class only stores the references it is given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.route.viewmodel.WayViewModel;

public abstract class AbstractRouteSheetBinding extends ViewDataBinding {

    public final FrameLayout bottomContainer;
    public final FrameLayout bottomTouchLayout;
    public final ImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView mapView;
    public final RecyclerView routeList;
    public final FrameLayout topContainer;
    public final FrameLayout topLayout;
    public final FrameLayout topTouchLayout;
    public final RecyclerView stationList;
    /**
     * Not final and may be null until bindViewModel runs, so code that reads it checks for null
     * first.
     */
    public WayViewModel viewModel;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractRouteSheetBinding(Object bindingComponent, View view, FrameLayout bottomContainer, FrameLayout bottomTouchLayout, ImageButton closeButton,
                                     ConstraintLayout rootLayout, LottieAnimationView mapView, RecyclerView routeList, FrameLayout topContainer,
                                     FrameLayout topLayout, FrameLayout topTouchLayout, RecyclerView stationList) {
        // The 6 is how many observable fields may be registered. RouteSheetBinding's
        // executeBindings uses registration slots 0 to 5, so this count must grow if another
        // observed field is added.
        super(bindingComponent, view, 6);
        this.bottomContainer = bottomContainer;
        this.bottomTouchLayout = bottomTouchLayout;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.mapView = mapView;
        this.routeList = routeList;
        this.topContainer = topContainer;
        this.topLayout = topLayout;
        this.topTouchLayout = topTouchLayout;
        this.stationList = stationList;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once.
     */
    public abstract void bindViewModel(WayViewModel wayViewModel);
}
