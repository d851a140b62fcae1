/*
 * Data binding for one route variant row. It takes the RouteVariantWrapper at a position in
 * VariantModel.variants and shows its short time as the title and its caption as the subtitle. The
 * row also gets a selected or unselected background and one small colored icon per lane number.
 * setVariable stores position (variable 1, bit 1) or model (variable 4, bit 2), and invalidateAll
 * sets bit 4. executeBindings clears the bits under the lock and redraws everything, rebuilding
 * the icons from scratch, when any of the three bits is set.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import mappers.RouteVariantWrapper;
import adapters.TextBinder;
import app.util2.ViewUtils;
import app.route.viewmodel.VariantModel;

import java.util.List;

import plus.yeti.plantain.R;

public final class VariantBinding extends VariantBindingBase {
    public final LinearLayout iconsContainer;
    public long mDirtyFlags;

    public VariantBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root layout, 1 the subtitle, 2 the title and 3 the icons
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private VariantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.iconsContainer = linearLayout;
        linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str2;
        Iterable colorLanes;
        String str3;
        Drawable drawable;
        boolean z;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer num = ((VariantBindingBase) this).position;
        VariantModel model = ((VariantBindingBase) this).model;
        long j2 = j & 7;
        if (j2 != 0) {
            int intValue = ViewDataBinding.safeUnbox(num);
            List<RouteVariantWrapper> list = model != null ? model.variants : null;
            // getFromList returns null for an index outside the list, so a stale position binds
            // the same way as a missing variant.
            RouteVariantWrapper routeVariantWrapper = list != null ? ViewDataBinding.getFromList(list, intValue) : null;
            if (routeVariantWrapper != null) {
                str3 = routeVariantWrapper.caption;
                colorLanes = routeVariantWrapper.laneNumbers;
                str2 = routeVariantWrapper.shortTime;
                z = routeVariantWrapper.isSelected;
            } else {
                str3 = null;
                str2 = null;
                colorLanes = null;
                z = false;
            }
            if (j2 != 0) {
                // Bits 16 and 8 only record the selected state in the local copy; the check below
                // tests mask 7, which these bits leave untouched.
                j |= z ? 16L : 8L;
            }
            // A missing variant counts as unselected, so the row still gets the unselected
            // background, along with null texts.
            if (z) {
                drawable = AppCompatResources.getDrawable(((VariantBindingBase) this).rootLayout.getContext(), R.drawable.variant_selected);
            } else {
                drawable = AppCompatResources.getDrawable(((VariantBindingBase) this).rootLayout.getContext(), R.drawable.variant_unselected);
            }
        } else {
            drawable = null;
            str2 = null;
            str3 = null;
            colorLanes = null;
        }
        if ((j & 7) != 0) {
            TextBinder.setText(((VariantBindingBase) this).titleView, str2);
            LinearLayout container = this.iconsContainer;
            // Removing the old icons first keeps a reused row from stacking icons from earlier
            // variants; with null laneNumbers the container is left empty.
            container.removeAllViews();
            // One small icon per lane, picked by the lane number.
            if (colorLanes != null) {
                // Elements are read as Number, so both Integer and Long lane values work.
                for (Number number : (Iterable<Number>) colorLanes) {
                    int lane = number.intValue();
                    ImageView view = new ImageView(container.getContext());
                    Context context = view.getContext();
                    // The icon side is 12 scaled by scaleByDensity and truncated to int, and the
                    // right margin is a sixth of it: a side of 24 px gives a 4 px gap, while 20 px
                    // gives 3 because integer division drops the remainder.
                    int size = (int) ViewUtils.INSTANCE.scaleByDensity(12.0F, context);
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.setMargins(0, 0, size / 6, 0);
                    view.setLayoutParams(params);
                    // Lane 1 maps to route_element_small_red, 2 to blue, 3 to green, 4 to orange,
                    // and any other number, such as 0 or 7, to violet.
                    int drawableId = lane != 1
                            ? lane != 2
                            ? lane != 3
                            ? lane != 4 ? R.drawable.route_element_small_violet
                            : R.drawable.route_element_small_orange : R.drawable.route_element_small_green
                            : R.drawable.route_element_small_blue : R.drawable.route_element_small_red;
                    view.setImageDrawable(container.getContext().getDrawable(drawableId));
                    container.addView(view);
                }
            }
            ((VariantBindingBase) this).rootLayout.setBackground(drawable);
            TextBinder.setText(((VariantBindingBase) this).subtitleView, str3);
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variant) {
        if (1 == variableId) {
            ((VariantBindingBase) this).position = (Integer) variant;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == variableId) {
            ((VariantBindingBase) this).model = (VariantModel) variant;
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
