/*
 * Binds one entry of a MiniAppDelegate's items list. Given a position and the delegate, it looks
 * up that item, shows its featured flag, icon and background drawables and title, and rounds the
 * first frame's corners. Setting either variable raises a dirty bit and schedules executeBindings,
 * which recomputes every view from the current pair. A tap on the first frame sends the item at
 * the bound position to the delegate's onItemClick.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.util2.RoundedOutlineProvider;
import listener.ClickHandler;
import miniapp.MiniApp;
import miniapp.MiniAppDelegate;
import adapters.BindingAdapters;

public final class StepItemBinding extends StepItemBase implements ClickHandler.ClickCallback {
    /**
     * Bit 0x1 means the position was set, 0x2 means the view model was set, and 0x4 means full
     * invalidation, which also attaches the click listener. Every bit is set until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameStep1;
    public final FrameLayout frameStep2;
    public final TextView titleTextView;

    public final ClickHandler clickHandler;

    public StepItemBinding(DataBindingComponent packageContainingNotDefinedBindings, View rootView) {
        this(packageContainingNotDefinedBindings, rootView,
                ViewDataBinding.mapBindings(packageContainingNotDefinedBindings, rootView, 4, null, null));
    }

    private StepItemBinding(DataBindingComponent packageContainingNotDefinedBindings, View rootView,
            Object[] values) {
        super(packageContainingNotDefinedBindings, rootView, (TextView) values[1]);
        // Clears each mapped view's tag once it is assigned.
        this.tvStep1.setTag(null);
        this.frameStep1 = (FrameLayout) values[0];
        this.frameStep1.setTag(null);
        this.frameStep2 = (FrameLayout) values[2];
        this.frameStep2.setTag(null);
        this.titleTextView = (TextView) values[3];
        this.titleTextView.setTag(null);

        setRootTag(rootView);
        // listeners
        clickHandler = new ClickHandler(this, 1);
        // Runs after clickHandler exists, because the 0x4 bind attaches it to frameStep1.
        invalidateAll();
    }

    @Override
    public final void onClick(int _internalCallbackNumInvalidationListener) {
        // position
        final Integer position = mPosition;
        // viewModel
        final MiniAppDelegate viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Position and view model are read at tap time, so the click follows the latest
            // setVariable values. With no view model the tap is ignored.
            viewModel.onItemClick.invoke(viewModel.items.get(position));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        float viewModelItemsGetHorizontalPadding = 0f;
        MiniAppDelegate viewModel = mViewModel;
        boolean viewModelItemsGetIsFeatured = false;
        MiniApp viewModelItemsGet = null;
        Drawable viewModelIconDrawable = null;
        Drawable viewModelBackgroundDrawable = null;
        int viewModelItemsGetTitleResId = 0;

        // Any of the three bits recomputes every value. With no view model, the values keep their
        // defaults: false, null drawables, a 0 title id and 0f padding.
        if ((dirtyFlags & 0x7L) != 0) {

                // read position
                int androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
                // safeUnbox above turns a null position into 0, so an unset position reads the
                // first item.
                List<MiniApp> viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }

                // For example, position 2 reads items.get(2) and turns its iconResId and
                // backgroundResId into drawables through the view model's resourceManager.
                if (viewModel != null) {
                    // read viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition).isFeatured
                    viewModelItemsGetIsFeatured = viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition).isFeatured;
                    // read the drawable of viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition).iconResId
                    viewModelIconDrawable = viewModel.resourceManager.getDrawable(viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition).iconResId);
                    // read the drawable of viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition).backgroundResId
                    viewModelBackgroundDrawable = viewModel.resourceManager.getDrawable(viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition).backgroundResId);
                }

                if (viewModelItems != null) {
                    // read viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition)
                    viewModelItemsGet = viewModelItems.get(androidxDatabindingViewDataBindingSafeUnboxPosition);
                }

                if (viewModelItemsGet != null) {
                    // read viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition).titleResId
                    viewModelItemsGetTitleResId = viewModelItemsGet.titleResId;
                    // read viewModel.items.get(androidxDatabindingViewDataBindingSafeUnboxPosition).horizontalPadding
                    viewModelItemsGetHorizontalPadding = viewModelItemsGet.horizontalPadding;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // isFeatured goes to tvStep1 through BindingAdapters.setVisible. The icon drawable
            // becomes frameStep1's background and the background drawable becomes frameStep2's.
            BindingAdapters.setVisible(this.tvStep1, viewModelItemsGetIsFeatured);
            this.frameStep1.setBackground(viewModelIconDrawable);

            // round the corners of the first frame, 20 when no radius is given
            Float cornerRadius = viewModelItemsGetHorizontalPadding;
            float radius = cornerRadius != null ? cornerRadius : 20.0F;
            // The item's horizontalPadding is used as the outline's corner radius, and clipping
            // makes the frame's content follow that outline.
            this.frameStep1.setOutlineProvider(new RoundedOutlineProvider(radius));
            this.frameStep1.setClipToOutline(true);
            this.frameStep2.setBackground(viewModelBackgroundDrawable);
            // setText with an int treats the title as a string resource id.
            this.titleTextView.setText(viewModelItemsGetTitleResId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the listener; later variable changes leave it in
            // place.
            this.frameStep1.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the position and id 4 is the view model. Each sets its own dirty bit, announces
        // the change and schedules a rebind, while any other id returns false.
        if (1 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.mViewModel = (MiniAppDelegate) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
