/*
 * Binds one stop row of a route: a marker view whose drawable, tint and size come from a
 * RouteViewModel, a title taken from the model's station list at the row's position, and two views
 * whose visibility marks the start and finish rows. setVariable stores the position (id 1) or the
 * view model (id 4) and sets dirty bits. executeBindings recomputes the marker, size and title on
 * any bit, but changes visibility only when the position bit or the full bit is set.
 */
package app.binding;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import adapters.TextBinder;
import plus.yeti.plantain.R;
import app.route.viewmodel.RouteViewModel;
import mappers.StationWrapper;
import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

/**
 * The route stop cell.
 */
public final class RouteStopBinding extends CardBaseBinding {

    // Dirty flags: 1 = stop number, 2 = view model, 4 = everything.
    public long dirtyFlags = -1L;

    // Lifecycle.
    public RouteStopBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all found by binding tag; there are no includes and no id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RouteStopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the card base class, which exposes them as topView, container,
        // bottomView, titleView and sideView.
        super(bindingComponent, root, (View) bindings[3], (ConstraintLayout) bindings[0], (View) bindings[2],
                (TextView) bindings[4], (View) bindings[1]);
        // Views.
        topView.setTag(null);
        container.setTag(null);
        bottomView.setTag(null);
        titleView.setTag(null);
        sideView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full bit 4 so the first pass computes everything.
        invalidateAll();
    }

    // Binding.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so updates during the pass set bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer stopNumber = this.position;
        RouteViewModel viewModel = this.state;
        // 7 covers all three bits, so any variable change recomputes the marker, its size and the
        // title.
        long allFlags = 7L & dirtyFlags;
        boolean isStart = false;
        int markerSize;
        boolean isFinish;
        String title;
        Drawable markerDrawable;
        if (allFlags != 0L) {
            // A null position unboxes to 0 and is treated as the first stop.
            int position = ViewDataBinding.safeUnbox(stopNumber);
            List<StationWrapper> stops;
            if (viewModel != null) {
                stops = viewModel.stations;
            } else {
                stops = null;
            }
            if (viewModel != null) {
                // The first stop gets the red marker, the others the checkered flag.
                int drawableRes = position == 0 ? R.drawable.route_element_large_red : R.drawable.flag_checkered;
                markerDrawable = viewModel.drawableFactory.getDrawable(drawableRes);
                markerDrawable.setColorFilter(new PorterDuffColorFilter(
                        viewModel.drawableFactory.getColor(R.color.lightGrey), viewModel.tintMode));
                // With no model the size is 0 and the drawable null, which clears the background
                // and shrinks the marker to nothing.
                markerSize = viewModel.getMarkerSize(position);
            } else {
                markerSize = 0;
                markerDrawable = null;
            }
            StationWrapper station;
            if (stops != null) {
                // getFromList returns null for a null list or an index outside it, which leaves
                // the title null instead of throwing.
                station = ViewDataBinding.getFromList(stops, position);
            } else {
                station = null;
            }
            if (station != null) {
                title = station.title;
            } else {
                title = null;
            }
            // Start and finish are derived only when the position changed or on a full pass.
            // Example: position 0 gives isStart true and isFinish false, position 1 gives isFinish
            // true, and position 3 gives both false.
            if ((dirtyFlags & 5L) != 0L) {
                isFinish = position == 1;
                if (position == 0) {
                    isStart = true;
                }
            } else {
                isFinish = false;
            }
        } else {
            markerSize = 0;
            isFinish = false;
            title = null;
            markerDrawable = null;
        }
        // A view model change alone (bit 2) leaves visibility as it was, since visibility depends
        // only on position.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setVisible(topView, isStart);
            BindingAdapters.setVisibleOrInvisible(sideView, isFinish);
        }
        if (allFlags != 0L) {
            this.bottomView.setBackground(markerDrawable);
            View markerView = this.bottomView;
            // Throws if the marker view is null, before its layout params are read.
            Intrinsics.checkNotNullParameter(markerView, "<this>");
            ViewGroup.LayoutParams layoutParams = markerView.getLayoutParams();
            // Width and height are both set to markerSize in the existing layout params object, so
            // the marker is square.
            layoutParams.width = markerSize;
            layoutParams.height = markerSize;
            TextBinder.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the position and id 4 the view model; each sets its own dirty bit and schedules
        // a rebind, and any other id returns false.
        if (1 == variableId) {
            position = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (4 == variableId) {
            state = (RouteViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Binding listeners.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
