/*
 * Data binding for one selectable filter row. It reads the item at a position from a
 * FilterListViewModel and paints the row's background, title text and text color from it. On a tap
 * it moves the single selection and posts a Selection action to the model's navigator. setVariable
 * stores position (variable 1, dirty bit 1) and settings (variable 4, bit 2), and invalidateAll
 * sets bit 4. executeBindings takes and clears the bits under the lock, redraws the row when any
 * of the three bits is set, and attaches the click handler only on bit 4.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import kotlin.collections.CollectionsKt;
import ui.filter.FilterItem;
import ui.filter.FilterListViewModel;
import kotlin.ranges.IntRange;
import app.search.SearchAction;
import adapters.TextBinder;
import kotlin.text.StringsKt;

import java.util.Iterator;

import plus.yeti.plantain.R;

public final class ClickableTextBinding extends HeaderBinding implements ClickHandler.ClickCallback {
    public final ClickHandler mCallback;
    public long mDirtyFlags;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((HeaderBinding) this).rootLayout.setTag(null);
        ((HeaderBinding) this).titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // ClickHandler forwards taps to onClick with source id 1; it is attached to rootLayout
        // during the first bind after invalidateAll.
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
        Integer num = ((HeaderBinding) this).position;
        FilterListViewModel model = ((HeaderBinding) this).settings;
        // Mask 7 covers position (1), settings (2) and invalidateAll (4), so a change to any of
        // them recomputes the text, color and background.
        long j2 = 7 & j;
        Drawable drawable = null;
        int textColor = 0;
        String str2;
        if (j2 != 0) {
            // safeUnbox turns a null position into 0.
            int itemPosition = ViewDataBinding.safeUnbox(num);
            if (model != null) {
                // A selected item gets text color -1 (0xFFFFFFFF); otherwise its count is used as
                // the text color, and the same count colors the fallback ColorDrawable.
                int itemColor = model.getItem(itemPosition).selected ? -1 : model.getItem(itemPosition).count;
                FilterItem item = model.getItem(itemPosition);
                // Items named 1 to 5 use a drawable looked up by that number.
                IntRange numberRange = new IntRange(1, 5);
                Integer number = StringsKt.toIntOrNull(item.name);
                boolean numbered = number != null && numberRange.contains(number);
                // For example the name "3" parses to 3 and takes its drawable through m_2, with
                // the selected flag choosing which of the two lookups is used; a name like "7" or
                // "abc" falls through to a plain ColorDrawable of count.
                if (numbered) {
                    int parsed = Integer.parseInt(item.name);
                    int drawableId = item.selected
                            ? androidx.navigation.m_2.getSmallMarkerDrawable(androidx.navigation.m_2.checkColorIndex(parsed))
                            : androidx.navigation.m_2.getLargeMarkerDrawable(androidx.navigation.m_2.checkColorIndex(parsed));
                    drawable = model.resourceManager.getDrawable(drawableId);
                    // If the resource manager yields no drawable, a numbered item is painted like
                    // an unnumbered one.
                    if (drawable == null) {
                        drawable = new ColorDrawable(item.count);
                    }
                } else {
                    drawable = new ColorDrawable(item.count);
                }
                str2 = model.getItem(itemPosition).name;
                textColor = itemColor;
            } else {
                // Without a model the row is bound with a null background, null text and text
                // color 0.
                str2 = null;
            }
        } else {
            str2 = null;
        }
        if (j2 != 0) {
            ((HeaderBinding) this).rootLayout.setBackground(drawable);
            TextBinder.setText(((HeaderBinding) this).titleView, str2);
            ((HeaderBinding) this).titleView.setTextColor(textColor);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first bind rather
        // than on every position change.
        if ((j & 4) != 0) {
            ((HeaderBinding) this).rootLayout.setOnClickListener(this.mCallback);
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
        // The position must have been set before a tap, because it is unboxed without a null
        // check.
        Integer num = ((HeaderBinding) this).position;
        FilterListViewModel model = ((HeaderBinding) this).settings;
        boolean modelNotNull = false;
        if (model != null) {
            modelNotNull = true;
        }
        if (modelNotNull) {
            int position = num.intValue();
            // Finds the currently selected item, or -1 if none is selected.
            Iterator<FilterItem> iterator = model.items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                FilterItem filterItem = iterator.next();
                if (filterItem.selected) {
                    break;
                }
                index++;
            }
            // getOrNull returns null for index -1, so when nothing was selected no item is
            // cleared.
            FilterItem filterItem2 = CollectionsKt.getOrNull(model.items, index);
            if (filterItem2 != null) {
                filterItem2.selected = false;
            }
            // Tapping the already selected item only clears it, toggling the selection off. With
            // item 2 selected, a tap on 2 leaves nothing selected, while a tap on 3 clears 2 and
            // selects 3.
            if (index != position) {
                model.items.get(position).selected = true;
            }
            // The action carries the tapped item, its position and the previously selected index
            // (-1 if none); the second case above posts Selection(item 3, 3, 2).
            model.getNavigator().addItem(new SearchAction.Selection((FilterItem) model.items.get(position), position, index));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variant) {
        // Any other variable id returns false, telling the framework that this binding does not
        // hold that variable.
        if (1 == variableId) {
            ((HeaderBinding) this).position = (Integer) variant;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == variableId) {
            ((HeaderBinding) this).settings = (FilterListViewModel) variant;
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
}
