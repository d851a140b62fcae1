/*
 * Data binding for one station row in a StationListModel list. It shows the station's lane number
 * in a tinted title view and its name in the subtitle, and on a tap it posts a StationPicked
 * action to the model's navigator. setPosition sets dirty bit 1, setting the model (variable 4)
 * sets bit 2, and invalidateAll sets bit 4. executeBindings clears the bits under the lock and
 * rebinds both texts and the tint if any bit was set. It attaches the click handler only when bit
 * 4 was set.
 */
package app.binding;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.search.SearchAction;
import station.StationItem;
import stations.StationListModel;
import adapters.TextBinder;
import app.util2.ViewUtils;

import plus.yeti.plantain.R;
import plus.yeti.plantain.db.model.subway.Station;

public final class StationItemBinding extends StationItemBindingBase implements ClickHandler.ClickCallback {
    public long mDirtyFlags;
    public final ClickHandler mCallback;

    public StationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 2 the title and slot 1 the subtitle.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((StationItemBindingBase) this).rootLayout.setTag(null);
        ((StationItemBindingBase) this).titleView.setTag(null);
        ((StationItemBindingBase) this).subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer num = ((StationItemBindingBase) this).position;
        StationListModel model = ((StationItemBindingBase) this).viewModel;
        int color = 0;
        long j3 = j & 7;
        String laneText = null;
        String str2;
        if (j3 != 0) {
            // A null position unboxes to 0.
            int iX = ViewDataBinding.safeUnbox(num);
            if (model != null) {
                StationItem item = model.getItem(iX);
                Station station;
                // A missing item or station gives empty text; otherwise the lane number becomes
                // its decimal string, so lane 3 shows as "3".
                if (item == null || (station = item.station) == null || (laneText = Integer.valueOf(station.getLaneNumber()).toString()) == null) {
                    laneText = "";
                }
                StationItem item2 = model.getItem(iX);
                // A missing item tints the title with -1 (0xFFFFFFFF); with no model at all the
                // color stays 0.
                color = item2 != null ? item2.color : -1;
                StationItem item3 = model.getItem(iX);
                Station station2;
                // The name comes from getRusOrEngName, which is told whether ViewUtils reports
                // Russian as the language; a missing item, station or name binds empty text.
                if (item3 == null || (station2 = item3.station) == null || (str2 = station2.getRusOrEngName(ViewUtils.INSTANCE.isRussianLanguage())) == null) {
                    str2 = "";
                }
            } else {
                // Without a model both texts are bound as null.
                str2 = null;
            }
        } else {
            str2 = null;
        }
        // Only invalidateAll sets bit 4, so the listener is attached once, on the first bind.
        if ((j & 4) != 0) {
            ((StationItemBindingBase) this).rootLayout.setOnClickListener(this.mCallback);
        }
        if (j3 != 0) {
            TextBinder.setText((TextView) ((StationItemBindingBase) this).titleView, laneText);
            View view = ((StationItemBindingBase) this).titleView;
            // SRC_IN keeps the background's shape and replaces its colors with color; titleView
            // must have a background or this line throws.
            view.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            TextBinder.setText((TextView) ((StationItemBindingBase) this).subtitleView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object view, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // When tapped, the position must be set and lie within model.items; otherwise the unboxing
        // or the get throws.
        Integer num = ((StationItemBindingBase) this).position;
        StationListModel model = ((StationItemBindingBase) this).viewModel;
        // With no model the tap is ignored.
        if ((model != null ? 1 : 0) != 0) {
            model.getNavigator().addItem(new SearchAction.StationPicked((StationItem) model.items.get(num.intValue())));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variant) {
        if (1 == variableId) {
            setPosition((Integer) variant);
            return true;
        } else if (4 == variableId) {
            ((StationItemBindingBase) this).viewModel = (StationListModel) variant;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setPosition(Integer Position) {
        ((StationItemBindingBase) this).position = Position;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
