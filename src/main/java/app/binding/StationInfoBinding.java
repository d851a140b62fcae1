/*
 * Fills one station row of a route from a RouteViewModel and a position index. executeBindings
 * looks the station up in the model's stations list by that index and asks the model for the icon
 * size, backgrounds and icon resources for the same index. Nothing is observed: setVariable for
 * variable 1 (index) or 4 (view model) and invalidateAll set bits in dirtyFlags, and any set bit
 * recomputes and rewrites every view in the row. The base class holds index, viewModel and the
 * shared row views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mappers.StationWrapper;
import adapters.BindingAdapters;
import adapters.TextBinder;
import kotlin.jvm.internal.Intrinsics;
import app.route.viewmodel.RouteViewModel;

import plus.yeti.plantain.R;

public final class StationInfoBinding extends RouteItemBaseBinding {

    /**
     * Bits: 1 index, 2 view model, 4 full invalidate. The value is -1 until the constructor's
     * invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final ImageView iconFifth;
    public final ImageView iconSixth;
    public final ImageView iconSeventh;
    public final ImageView iconEighth;
    public static final SparseIntArray idToIndex;

    static {
        // Only slots 17 and 18 are found by id; slots 0 to 16 are the views read in the
        // constructor, giving the 19 passed to mapBindings.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.changeButton, 17);
        idToIndex.put(R.id.infoLayout, 18);
    }

    public StationInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, idToIndex));
    }

    private StationInfoBinding(DataBindingComponent bindingComponent, View view, Object[] nestedBindings) {
        super(bindingComponent, view, (TextView) nestedBindings[6], (View) nestedBindings[3], (ConstraintLayout) nestedBindings[0],
                (View) nestedBindings[2], (TextView) nestedBindings[5], (TextView) nestedBindings[4], (View) nestedBindings[1],
                (LinearLayout) nestedBindings[7], (TextView) nestedBindings[16]);
        TextView changeButton = ((TextView) nestedBindings[17]);
        LinearLayout infoLayout = ((LinearLayout) nestedBindings[18]);
        title.setTag(null);
        divider.setTag(null);

        container.setTag(null);
        // Slot order differs from field order: iconSeventh and iconEighth come from slots 8 and 9,
        // and iconFirst to iconSixth come from slots 10 to 15.
        iconFirst = ((ImageView) nestedBindings[10]);
        iconFirst.setTag(null);
        iconSecond = ((ImageView) nestedBindings[11]);
        iconSecond.setTag(null);
        iconThird = ((ImageView) nestedBindings[12]);
        iconThird.setTag(null);
        iconFourth = ((ImageView) nestedBindings[13]);
        iconFourth.setTag(null);
        iconFifth = ((ImageView) nestedBindings[14]);
        iconFifth.setTag(null);
        iconSixth = ((ImageView) nestedBindings[15]);
        iconSixth.setTag(null);
        iconSeventh = ((ImageView) nestedBindings[8]);
        iconSeventh.setTag(null);
        iconEighth = ((ImageView) nestedBindings[9]);
        iconEighth.setTag(null);

        icon.setTag(null);

        subtitle.setTag(null);

        distance.setTag(null);

        separator.setTag(null);
        detailsLayout.setTag(null);

        label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer index = this.index;
        RouteViewModel viewModel = this.viewModel;
        // Any of the three bits means a full recompute; there is no per-field mask.
        long busLoading = localDirtyFlags & 7L;
        boolean pending = false;
        String getStationForeignTitle = null;
        String getStationTitle = null;
        Drawable separatorBackground = null;
        Drawable getIconBackground = null;
        Drawable dividerBackground = null;
        String stationWayTo = null;
        int getFirstIconSize = 0;
        boolean stationWayToNotEmpty = false;
        int subwayIcon = 0;
        boolean firstIconVisible = false;
        int secondIcon = 0;
        int thirdIcon = 0;
        int fourthIcon = 0;
        boolean train = false;
        int fifthIcon = 0;
        boolean fifthIconVisible = false;
        int sixthIcon = 0;
        int seventhIcon = 0;
        int eighthIcon = 0;
        boolean showTrain = false;
        if (busLoading != 0L) {
            // safeUnbox turns a null index into 0, so an unset index reads the first station.
            int getStationLineId = safeUnbox(index);
            List<StationWrapper> stations = null;
            if (viewModel != null)
                stations = viewModel.stations;
            // With a null viewModel every value below keeps its default: resource 0, null
            // backgrounds and an icon size of 0, so the icon becomes 0 by 0.
            if (viewModel != null) {
                getFirstIconSize = viewModel.iconSize(getStationLineId);
                separatorBackground = viewModel.separatorBackground(getStationLineId);
                dividerBackground = viewModel.dividerBackground(getStationLineId);
                subwayIcon = viewModel.iconResource(getStationLineId, 4);
                firstIconVisible = viewModel.iconVisible(getStationLineId, 8);
                secondIcon = viewModel.iconResource(getStationLineId, 3);
                fourthIcon = viewModel.iconResource(getStationLineId, 5);
                eighthIcon = viewModel.iconResource(getStationLineId, 2);
                thirdIcon = viewModel.iconResource(getStationLineId, 6);
                seventhIcon = viewModel.iconResource(getStationLineId, 1);
                fifthIconVisible = viewModel.iconVisible(getStationLineId, 6);
                fifthIcon = viewModel.iconResource(getStationLineId, 7);
                train = viewModel.iconVisible(getStationLineId, 7);
                getIconBackground = viewModel.iconBackground(getStationLineId);
                sixthIcon = viewModel.iconResource(getStationLineId, 8);
            }
            StationWrapper getStation = null;
            if (stations != null)
                getStation = getFromList(stations, getStationLineId);
            boolean isAvailable = false;
            if (getStation != null) {
                getStationForeignTitle = getStation.foreignTitle;
                getStationTitle = getStation.title;
                isAvailable = getStation.isAvailable;
                stationWayTo = getStation.wayTo;
                showTrain = getStation.showTrain;
            }
            // The title is shown when the station is unavailable or missing; for example, index 5
            // in a three-item list makes pending true.
            pending = !isAvailable;
            // An empty wayTo hides the label, and a non-empty one shows it.
            stationWayToNotEmpty = !(stationWayTo != null ? stationWayTo.isEmpty() : false);
        }
        if (busLoading != 0L) {
            BindingAdapters.setVisible(this.title, pending);
            this.divider.setBackground(dividerBackground);
            // The second argument to iconResource, not the local name, ties each view to its slot:
            // iconFirst 3, iconSecond 4, iconThird 5, iconFourth 6, iconFifth 7, iconSixth 8,
            // iconSeventh 1, iconEighth 2. Only iconFourth, iconFifth and iconSixth get a
            // visibility, from iconVisible with 6, 7 and 8.
            BindingAdapters.imageResource(this.iconFirst, secondIcon);
            BindingAdapters.imageResource(this.iconSecond, subwayIcon);
            BindingAdapters.imageResource(this.iconThird, fourthIcon);
            BindingAdapters.imageResource(this.iconFourth, thirdIcon);
            BindingAdapters.setVisible(this.iconFourth, fifthIconVisible);
            BindingAdapters.imageResource(this.iconFifth, fifthIcon);
            BindingAdapters.setVisible(this.iconFifth, train);
            BindingAdapters.imageResource(this.iconSixth, sixthIcon);
            BindingAdapters.setVisible(this.iconSixth, firstIconVisible);
            BindingAdapters.imageResource(this.iconSeventh, seventhIcon);
            BindingAdapters.imageResource(this.iconEighth, eighthIcon);
            this.icon.setBackground(getIconBackground);
            View view = this.icon;
            // Throws if the icon view is null, before its layout params are read.
            Intrinsics.checkNotNull(view, "<this>");
            // Square icon: same size for width and height.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = getFirstIconSize;
            layoutParams.height = getFirstIconSize;
            TextBinder.setText(this.subtitle, getStationForeignTitle);
            TextBinder.setText(this.distance, getStationTitle);
            this.separator.setBackground(separatorBackground);
            // detailsLayout follows the station's showTrain flag and is hidden when no station is
            // found.
            BindingAdapters.setVisible(this.detailsLayout, showTrain);
            TextBinder.setText(this.label, stationWayTo);
            BindingAdapters.setVisible(this.label, stationWayToNotEmpty);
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
            // Replaces the bits rather than adding to them; since any bit triggers the full pass,
            // pending changes are still applied.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i2) {
        // Returns false because no field is ever registered, so only setVariable and invalidateAll
        // cause rebinds.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        boolean result = true;
        // Each accepted variable sets its own bit, notifies observers of the binding and schedules
        // a rebind. A value of the wrong type throws ClassCastException from the cast, and unknown
        // ids return false.
        if (1 == n) {
            index = (Integer) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (4 == n) {
            viewModel = (RouteViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else
            result = false;
        return result;
    }
}
