/*
 * Binds a screen holding three checkboxes, a text label, an included toolbar and a bar chart to a
 * StatisticViewModel. The first, second and third checkboxes show the view model's isLoading,
 * isError and isRefreshing live data, and their inverse listeners write user toggles back into
 * those same fields. The label shows the subtitle observable. Observers and setters set bits in
 * dirtyFlags under the object's lock, requestRebind schedules executeBindings, and that method
 * clears the flags and updates only the views whose bits were set. The toolbar is a nested binding
 * that is invalidated and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;

import adapters.CompoundButtonAdapter;
import adapters.TextBinder;
import plus.yeti.plantain.R;
import statistic.StatisticViewModel;

/** The chart settings screen. */
public final class ChartSettingsBinding extends ProfileFragmentBindingBase {

    /**
     * Eight binding slots; slot 1, the LinearLayout, includes the toolbar layout, whose binding
     * object lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps views found by resource id, rather than by binding tag, to their slots; the chart view
     * goes to slot 7.
     */
    public static final SparseIntArray sViewsWithIds;

    // Binding: write the checkbox states back into the view model.
    public InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the new check state and stores it in isLoading; with no view model or a null
            // field the toggle is dropped and nothing is written.
            boolean checked = firstCheckBox.isChecked();
            StatisticViewModel viewModel = ChartSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> isLoading = viewModel.isLoading;
                if (isLoading != null) {
                    isLoading.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the second checkbox into isError, with the same null guards as the first
            // listener.
            boolean checked = secondCheckBox.isChecked();
            StatisticViewModel viewModel = ChartSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> isError = viewModel.isError;
                if (isError != null) {
                    isError.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the third checkbox into isRefreshing, with the same null guards.
            boolean checked = thirdCheckBox.isChecked();
            StatisticViewModel viewModel = ChartSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> isRefreshing = viewModel.isRefreshing;
                if (isRefreshing != null) {
                    isRefreshing.setValue(checked);
                }
            }
        }
    };
    // Dirty flags: 1 = subtitle, 2 = toolbar, 4 = isRefreshing, 8 = isLoading, 0x10 = isError,
    // 0x20 = view model, 0x40 = everything.
    public long dirtyFlags = -1L;
    // Layout.
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final TextView label;

    static {
        // The three arrays run in parallel, one entry per include: layout name, target slot and
        // layout resource, so they must keep the same length.
        sIncludes.setIncludes(1, new String[]{"toolbar"},
                new int[]{6},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartView, 7);
    }

    // Lifecycle.
    public ChartSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an eight-slot array from binding tags,
        // the include table and the id table; the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChartSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds the toolbar's own binding, handed to the base class and read back below as
        // toolbarBinding.
        super(bindingComponent, root, (ToolbarBinding) bindings[6]);
        BarChart chartView = (BarChart) bindings[7];
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Clearing each tag removes the marker tag that data binding uses to find the view, so the
        // view ends up with no tag.
        firstCheckBox = (CheckBox) bindings[2];
        firstCheckBox.setTag(null);
        secondCheckBox = (CheckBox) bindings[3];
        secondCheckBox.setTag(null);
        thirdCheckBox = (CheckBox) bindings[4];
        thirdCheckBox.setTag(null);
        label = (TextView) bindings[5];
        label.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            // Makes the toolbar binding forward its rebind requests to this binding.
            toolbarBinding.mContainingBinding = this;
        }
        // Lets this binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings reads every value and attaches the
        // checkbox listeners.
        invalidateAll();
    }

    // Binding.
    @Override
    public final void setViewModel(StatisticViewModel viewModel) {
        // Every read mask in executeBindings contains 0x20, so setting this bit makes the next
        // pass re-read all four values from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 4 is the variable id this binding accepts in setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatisticViewModel viewModel = this.viewModel;
        boolean secondChecked;
        String subtitleText;
        boolean thirdChecked;
        boolean firstChecked;
        // 0x7d is every bit except 2, the toolbar; when only the toolbar bit is set no view here
        // changes, because every apply mask below lies inside 0x7d.
        if ((0x7dL & dirtyFlags) != 0L) {
            // The subtitle is re-read for its own bit 1, for a new view model (0x20) or on a full
            // rebind (0x40).
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.subtitle;
                } else {
                    subtitle = null;
                }
                // Moves observer slot 0 onto the current subtitle field and drops the previous
                // one; with a null model the slot is cleared.
                updateRegistration(0, subtitle);
                if (subtitle != null) {
                    subtitleText = (String) subtitle.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData isRefreshing;
                if (viewModel != null) {
                    isRefreshing = viewModel.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                // Observes isRefreshing in slot 2; a null field or an unset value unboxes to
                // false.
                updateLiveDataRegistration(2, isRefreshing);
                thirdChecked = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : null);
            } else {
                thirdChecked = false;
            }
            // Example: isLoading changes, onFieldChange sets 8, and 0x68 & 8 is nonzero, so only
            // this block and the first checkbox update run; the other values fall to defaults but
            // are not applied.
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(3, isLoading);
                firstChecked = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            } else {
                firstChecked = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData isError;
                if (viewModel != null) {
                    isError = viewModel.isError;
                } else {
                    isError = null;
                }
                updateLiveDataRegistration(4, isError);
                secondChecked = ViewDataBinding.safeUnbox(isError != null ? (Boolean) isError.getValue() : null);
            } else {
                secondChecked = false;
            }
        } else {
            secondChecked = false;
            thirdChecked = false;
            firstChecked = false;
            subtitleText = null;
        }
        if ((0x68L & dirtyFlags) != 0L) {
            CompoundButtonAdapter.setChecked(firstCheckBox, firstChecked);
        }
        // Listeners are attached only on a full rebind; value changes leave them in place.
        if ((0x40L & dirtyFlags) != 0L) {
            CompoundButtonAdapter.setCheckedListener(firstCheckBox, firstCheckListener);
            CompoundButtonAdapter.setCheckedListener(secondCheckBox, secondCheckListener);
            CompoundButtonAdapter.setCheckedListener(thirdCheckBox, thirdCheckListener);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            CompoundButtonAdapter.setChecked(secondCheckBox, secondChecked);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            CompoundButtonAdapter.setChecked(thirdCheckBox, thirdChecked);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextBinder.setText(label, subtitleText);
        }
        // Runs any pending bindings of the included toolbar on every pass, whatever bits were set
        // here.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when any bit of this binding is set or the toolbar has its own work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40 alone, which every apply mask in executeBindings
            // contains.
            dirtyFlags = 64L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // Binding listeners.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids match the registration slots: 0 subtitle, 1 toolbar, 2 isRefreshing, 3
        // isLoading, 4 isError. Only fieldId 0 sets the matching bit; any other field id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                ObservableField subtitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ToolbarBinding toolbar = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 2 appears in none of the masks in executeBindings, so a toolbar
                        // change marks this binding pending without altering its own views.
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                MutableLiveData isRefreshing = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                MutableLiveData isLoading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                MutableLiveData isError = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 4, the view model, is accepted; any other id returns false.
        if (4 == variableId) {
            setViewModel((StatisticViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
