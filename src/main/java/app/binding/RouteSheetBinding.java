/*
 * Binds the route sheet layout to a WayViewModel. Six observable fields of the model drive the
 * visibility of buttons, texts and the station list, plus the station name text, and three click
 * handlers send taps back through onClick to change the model's stations. Changes arrive as bits
 * in dirtyFlags, set by onFieldChange, bindViewModel or invalidateAll. requestRebind later runs
 * executeBindings, which takes and clears the bits under the lock and updates only the views whose
 * bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import callback.ClickHandler;
import plus.yeti.plantain.R;
import plus.yeti.plantain.db.model.subway.Station;
import adapters.BindingAdapters;
import adapters.TextBinder;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import app.route.viewmodel.WayViewModel;

public final class RouteSheetBinding extends AbstractRouteSheetBinding implements ClickHandler.ClickCallback {

    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageButton locateButton;
    public final TextView stationNameText;
    /**
     * Bits: 0x01 isSwapped, 0x02 routeIncomplete, 0x04 isStarting, 0x08 isUpdating, 0x10
     * finishStationName, 0x20 isLoading, 0x40 a new view model, 0x80 a full invalidate. It starts
     * at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1L;
    public final ClickHandler locateClickListener;
    public final ClickHandler onTopClickListener;
    public final ClickHandler onMiddleClickListener;
    public static final SparseIntArray idToIndex;

    static {
        // Slots 8 to 20 are filled by view id. Slots 0 to 7 are the root and the views read in the
        // private constructor, so mapBindings is asked for 21 slots.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.topLayout, 8);
        idToIndex.put(R.id.verticalScroll, 9);
        idToIndex.put(R.id.horizontalScroll, 10);
        idToIndex.put(R.id.topContainer, 11);
        idToIndex.put(R.id.mapView, 12);
        idToIndex.put(R.id.topTouchLayout, 13);
        idToIndex.put(R.id.middleNestedLayout, 14);
        idToIndex.put(R.id.middleContainer, 15);
        idToIndex.put(R.id.bottomNestedLayout, 16);
        idToIndex.put(R.id.bottomContainer, 17);
        idToIndex.put(R.id.routeRecyclerView, 18);
        idToIndex.put(R.id.bottomTouchLayout, 19);
        idToIndex.put(R.id.closeButton, 20);
    }

    public RouteSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, idToIndex));
    }

    private RouteSheetBinding(DataBindingComponent bindingComponent, View view, Object[] nestedBindings) {
        // Slot 5 becomes stationList in the base class, while slot 18, the routeRecyclerView id,
        // becomes routeList.
        super(bindingComponent, view, (FrameLayout) nestedBindings[17], (FrameLayout) nestedBindings[19],
                (ImageButton) nestedBindings[20], (ConstraintLayout) nestedBindings[0],
                (LottieAnimationView) nestedBindings[12], (RecyclerView) nestedBindings[18],
                (FrameLayout) nestedBindings[11], (FrameLayout) nestedBindings[8], (FrameLayout) nestedBindings[13],
                (RecyclerView) nestedBindings[5]);
        NestedScrollView bottomNestedLayout = ((NestedScrollView) nestedBindings[16]);
        HorizontalScrollView horizontalScroll = ((HorizontalScrollView) nestedBindings[10]);
        LinearLayout middleContainer = ((LinearLayout) nestedBindings[15]);
        HorizontalScrollView middleNestedLayout = ((HorizontalScrollView) nestedBindings[14]);
        NestedScrollView verticalScroll = ((NestedScrollView) nestedBindings[9]);
        // Clears the tags by which mapBindings located the root and each bound view; the root is
        // then tagged with this binding instead.
        rootLayout.setTag(null);
        previousButton = ((ImageButton) nestedBindings[1]);
        previousButton.setTag(null);
        nextButton = ((ImageButton) nestedBindings[2]);
        nextButton.setTag(null);
        titleText = ((TextView) nestedBindings[3]);
        titleText.setTag(null);
        subtitleText = ((TextView) nestedBindings[4]);
        subtitleText.setTag(null);
        locateButton = ((ImageButton) nestedBindings[6]);
        locateButton.setTag(null);
        stationNameText = ((TextView) nestedBindings[7]);
        stationNameText.setTag(null);

        stationList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The numbers match the branches of onClick: 1 swaps the two stations and 3 clears them.
        // The handlers are attached to previousButton, nextButton and locateButton in
        // executeBindings.
        locateClickListener = new ClickHandler(this, 3);
        onTopClickListener = new ClickHandler(this, 1);
        onMiddleClickListener = new ClickHandler(this, 2);
        // invalidateAll sets 0x80, which every mask in executeBindings includes, so the first pass
        // reads all six fields and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void bindViewModel(WayViewModel wayViewModel) {
        // A null model is accepted; executeBindings then drops every field registration and falls
        // back to false and null values.
        viewModel = wayViewModel;
        synchronized (this) {
            // 0x40 is in every field mask, so a new model makes executeBindings re-read and
            // re-register all six fields, but it does not reattach the click listeners.
            dirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 4, the only one setVariable accepts, has
        // changed.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onClick(int viewId) {
        WayViewModel viewModel;
        // Ids other than 1, 2 or 3 do nothing, and for the handled ids a null viewModel returns
        // without touching anything.
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    viewModel = this.viewModel;
                    if (!(viewModel != null))
                        return;
                    // Clears both stations and rebuilds the routes unless a rebuild is already running.
                    if (!viewModel.routesPending && !Intrinsics.areEqual(viewModel.getLoadingState().getValue(), Boolean.TRUE)) {
                        // Raising routesPending before generateRoutes makes the guard above reject
                        // further taps until the flag is cleared.
                        viewModel.routesPending = true;
                        viewModel.setStartStation(null);
                        viewModel.setFinishStation(null);
                        viewModel.generateRoutes();
                    }
                }
            } else {
                viewModel = this.viewModel;
                if (!(viewModel != null))
                    return;
                Objects.requireNonNull(viewModel);
                throw new NotImplementedError("An operation is not implemented: ");
            }
        } else {
            viewModel = this.viewModel;
            if (!(viewModel != null))
                return;
            // Swaps start and finish stations and rebuilds the routes.
            if (!viewModel.routesPending && !Intrinsics.areEqual(viewModel.getLoadingState().getValue(), Boolean.TRUE)) {
                viewModel.routesPending = true;
                // Kept in a local because setStartStation replaces startStation before the old
                // value is passed as the new finish.
                Station station = viewModel.startStation;
                viewModel.setStartStation(viewModel.finishStation);
                viewModel.setFinishStation(station);
                viewModel.generateRoutes();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WayViewModel viewModel = this.viewModel;
        boolean previousButtonVisible = false;
        boolean subtitleVisible = false;
        String finishStationNameValue = null;
        boolean stationNameTextVisible = false;
        boolean stationListVisible = false;
        boolean titleVisible = false;
        // 0xFF covers every bit. Each inner mask is one field's bit plus 0x40 and 0x80; for
        // example, 0xC1 = 0x80 | 0x40 | 0x01. If only isLoading changed, the flags are 0x20 and
        // only the 0xE0 blocks run, updating titleText alone.
        if ((localDirtyFlags & 0xFFL) != 0L) {
            if ((localDirtyFlags & 0xC1L) != 0L) {
                ObservableBoolean isSwappedValue = null;
                if (viewModel != null)
                    isSwappedValue = viewModel.isSwapped;
                // updateRegistration listens to the field under slot 0, so its changes reach
                // onFieldChange with index 0; passing null drops the old registration and leaves
                // the value false.
                updateRegistration(0, isSwappedValue);
                if (isSwappedValue != null) previousButtonVisible = isSwappedValue.get();
            }

            if ((localDirtyFlags & 0xC2L) != 0L) {
                ObservableBoolean routeIncompleteValue = null;
                if (viewModel != null)
                    routeIncompleteValue = viewModel.routeIncomplete;
                updateRegistration(1, routeIncompleteValue);
                if (routeIncompleteValue != null) subtitleVisible = routeIncompleteValue.get();
            }

            if ((localDirtyFlags & 0xC4L) != 0L) {
                ObservableBoolean isStartingValue = null;
                if (viewModel != null)
                    isStartingValue = viewModel.isStarting;
                updateRegistration(2, isStartingValue);
                if (isStartingValue != null) stationListVisible = isStartingValue.get();
            }

            if ((localDirtyFlags & 0xC8L) != 0L) {
                ObservableBoolean isUpdatingValue = null;
                if (viewModel != null)
                    isUpdatingValue = viewModel.isUpdating;
                updateRegistration(3, isUpdatingValue);
                if (isUpdatingValue != null) stationNameTextVisible = isUpdatingValue.get();
            }
            if ((localDirtyFlags & 0xD0L) != 0L) {
                androidx.databinding.ObservableField<String> finishStationNameField = null;
                if (viewModel != null)
                    finishStationNameField = viewModel.finishStationName;
                updateRegistration(4, finishStationNameField);
                if (finishStationNameField != null)
                    finishStationNameValue = finishStationNameField.get();
            }

            if ((localDirtyFlags & 0xE0L) != 0L) {
                ObservableBoolean isLoadingValue = null;
                if (viewModel != null)
                    isLoadingValue = viewModel.isLoading;
                updateRegistration(5, isLoadingValue);
                if (isLoadingValue != null) titleVisible = isLoadingValue.get();
            }
        }

        // Only a full invalidate attaches the listeners. Clicks read this.viewModel when they
        // happen, so a new model needs no new listeners.
        if ((localDirtyFlags & 0x80L) != 0L) {
            this.previousButton.setOnClickListener(this.onTopClickListener);
            this.nextButton.setOnClickListener(this.onMiddleClickListener);
            this.locateButton.setOnClickListener(this.locateClickListener);
        }
        // The isSwapped value drives the visibility of both previousButton and locateButton.
        if ((localDirtyFlags & 0xC1L) != 0L) {
            BindingAdapters.setVisible(this.previousButton, previousButtonVisible);
            BindingAdapters.setVisible(this.locateButton, previousButtonVisible);
        }

        if ((localDirtyFlags & 0xE0L) != 0L) {
            BindingAdapters.setVisible(this.titleText, titleVisible);
        }

        if ((localDirtyFlags & 0xC2L) != 0L) {
            BindingAdapters.setVisible(this.subtitleText, subtitleVisible);
        }

        if ((localDirtyFlags & 0xD0L) != 0L) {
            TextBinder.setText(this.stationNameText, finishStationNameValue);
        }

        if ((localDirtyFlags & 0xC8L) != 0L) {
            BindingAdapters.setVisible(this.stationNameText, stationNameTextVisible);
        }

        if ((localDirtyFlags & 0xC4L) != 0L) {
            BindingAdapters.setVisible(this.stationList, stationListVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of adding to them. Because 0x80 is in every mask, any
            // pending field change is still applied.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i2) {
        boolean result = false;
        // The index is the slot given to updateRegistration in executeBindings, and each case sets
        // that field's bit. Returning true asks ViewDataBinding to schedule a rebind.
        switch (index) {
            case 0:
                ObservableBoolean _obj = (ObservableBoolean) obj;
                // Field id 0 is the whole-object notification that ObservableBoolean and
                // ObservableField send from set; any other id is ignored and returns false.
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        result = true;
                    }
                }
                break;
            case 1:
                _obj = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        result = true;
                    }
                }
                break;
            case 2:
                _obj = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        result = true;
                    }
                }
                break;
            case 3:
                _obj = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        result = true;
                    }
                }
                break;
            case 4:
                androidx.databinding.ObservableField<?> _stringFieldObj = (androidx.databinding.ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        result = true;
                    }
                }
                break;
            case 5:
                _obj = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        result = true;
                    }
                }
                break;
        }
        return result;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        boolean result = false;
        // Only variable 4 is accepted and it is cast to WayViewModel, so an object of another type
        // throws ClassCastException. Returning false for other ids tells the caller the variable
        // is unknown here.
        if (4 == n) {
            bindViewModel((WayViewModel) obj);
            result = true;
        }
        return result;
    }
}
