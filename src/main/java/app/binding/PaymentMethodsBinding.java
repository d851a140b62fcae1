/*
 * Binds the payment methods screen: a scroll view holding a toolbar, a submit button, a title
 * showing the view model's formatted card number, and five expandable sections, each with an
 * included layout whose binding is kept and driven from here. Setting the view model, or a change
 * in its formattedCardNumber field, raises a dirty bit. executeBindings then reads the field,
 * observes it, sets the title and runs all six included bindings. A tap on the submit button calls
 * pay on the current view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import plus.yeti.plantain.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listener.ClickHandler;
import payment.PaymentViewModel;

public final class PaymentMethodsBinding extends ExpandableSectionsBindingBase implements ClickHandler.ClickCallback {

    /**
     * Bit 0x1 means formattedCardNumber changed, 0x2 means the view model was set, and 0x4 means
     * full invalidation, the only case that attaches the click listener. Every bit is set until
     * the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Bindings of the included layouts in slots 9 to 14: toolbar, kassir, metro, bus, shop and
     * sberbank, as placed by sIncludes.
     */
    public final ToolbarBinding mContainingBinding0;
    public final ImageTextBindingBase mContainingBinding1;
    public final ButtonRowBindingBase mContainingBinding2;
    public final PaymentHeaderBinding mContainingBinding3;
    public final BaseBinding mContainingBinding4;
    public final LayoutBindingBase mContainingBinding5;
    /**
     * The single click listener for the submit button; it calls back into onClick.
     */
    public final ClickHandler callback;

    public static PaymentMethodsBinding bind(View view) {
        return new PaymentMethodsBinding(null, view);
    }

    public PaymentMethodsBinding(DataBindingComponent packageContainingNotDefinedBindings, View rootView) {
        // mapBindings fills 37 slots, using sIncludes to create the included bindings and
        // sViewsWithIds for views found by id.
        this(packageContainingNotDefinedBindings, rootView,
                ViewDataBinding.mapBindings(packageContainingNotDefinedBindings, rootView, 37,
                        sIncludes, sViewsWithIds));
    }

    private PaymentMethodsBinding(DataBindingComponent packageContainingNotDefinedBindings, View rootView,
            Object[] values) {
        // Passes slot 3 as the button, slots 4 to 8 (the parents of the section includes) as the
        // five expandable sections, and slot 2 as the title view.
        super(packageContainingNotDefinedBindings, rootView, (Button) values[3],
                (ExpandableLayout) values[6], (ExpandableLayout) values[4], (ExpandableLayout) values[5],
                (ExpandableLayout) values[8], (ExpandableLayout) values[7], (TextView) values[2]);
        this.submitButton.setTag(null);
        // Each section keeps a fixed string tag instead of having its tag cleared like the other
        // mapped views.
        firstLayout.setTag("frameBus");
        secondLayout.setTag("frameKassir");
        thirdLayout.setTag("frameMetro");
        fourthLayout.setTag("frameSberbank");
        fifthLayout.setTag("frameShop");
        final NestedScrollView nestedScrollView = (NestedScrollView) values[0];
        nestedScrollView.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) values[1];
        constraintLayout.setTag(null);
        // Each included binding from slots 9 to 14 is registered as a child of this binding.
        mContainingBinding0 = (ToolbarBinding) values[9];
        setContainedBinding(mContainingBinding0);
        mContainingBinding1 = (ImageTextBindingBase) values[10];
        setContainedBinding(mContainingBinding1);
        mContainingBinding2 = (ButtonRowBindingBase) values[11];
        setContainedBinding(mContainingBinding2);
        mContainingBinding3 = (PaymentHeaderBinding) values[12];
        setContainedBinding(mContainingBinding3);
        mContainingBinding4 = (BaseBinding) values[13];
        setContainedBinding(mContainingBinding4);
        mContainingBinding5 = (LayoutBindingBase) values[14];
        setContainedBinding(mContainingBinding5);
        titleView.setTag(null);

        setRootTag(rootView);
        // listeners
        callback = new ClickHandler(this, 1);
        // Runs last, so the click handler and all six included bindings already exist when it sets
        // 0x4 and invalidates them.
        invalidateAll();
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call gives the slot of the parent view, the include's layout name, the
        // slot its binding fills and its layout id. For example, the toolbar sits inside slot 1
        // and its binding lands in slot 9.
        sIncludes = new IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(4, 
            new String[] {"layout_payment_kassir"},
            new int[] {10},
            new int[] {R.layout.layout_payment_kassir});
        sIncludes.setIncludes(5, 
            new String[] {"layout_payment_metro"},
            new int[] {11},
            new int[] {R.layout.layout_payment_metro});
        sIncludes.setIncludes(6, 
            new String[] {"layout_payment_bus"},
            new int[] {12},
            new int[] {R.layout.layout_payment_bus});
        sIncludes.setIncludes(7, 
            new String[] {"layout_payment_shop"},
            new int[] {13},
            new int[] {R.layout.layout_payment_shop});
        sIncludes.setIncludes(8, 
            new String[] {"layout_payment_sberbank"},
            new int[] {14},
            new int[] {R.layout.layout_payment_sberbank});
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 15 to 36, and none of them is kept as a field.
        sViewsWithIds.put(R.id.frameStep1, 15);
        sViewsWithIds.put(R.id.tvStep1, 16);
        sViewsWithIds.put(R.id.frameStep2, 17);
        sViewsWithIds.put(R.id.tvStep2, 18);
        sViewsWithIds.put(R.id.tvVariant2, 19);
        sViewsWithIds.put(R.id.tvStep2Text, 20);
        sViewsWithIds.put(R.id.tvVariant, 21);
        sViewsWithIds.put(R.id.layoutExpandKassir, 22);
        sViewsWithIds.put(R.id.tvTitlePaymentKassir, 23);
        sViewsWithIds.put(R.id.imgExpandKassir, 24);
        sViewsWithIds.put(R.id.layoutExpandMetro, 25);
        sViewsWithIds.put(R.id.tvTitlePaymentMetro, 26);
        sViewsWithIds.put(R.id.imgExpandMetro, 27);
        sViewsWithIds.put(R.id.layoutExpandBus, 28);
        sViewsWithIds.put(R.id.tvTitlePaymentBus, 29);
        sViewsWithIds.put(R.id.imgExpandBus, 30);
        sViewsWithIds.put(R.id.layoutExpandShop, 31);
        sViewsWithIds.put(R.id.tvTitlePaymentShop, 32);
        sViewsWithIds.put(R.id.imgExpandShop, 33);
        sViewsWithIds.put(R.id.layoutExpandSberbank, 34);
        sViewsWithIds.put(R.id.tvTitlePaymentSberbank, 35);
        sViewsWithIds.put(R.id.imgExpandSberbank, 36);
    }

    @Override
    public final void setViewModel(PaymentViewModel viewModel) {
        // Stores the model before raising 0x2 so the next executeBindings reads it; 4 is the id
        // that setVariable maps to the view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackNumInvalidationListener) {
        // viewModel
        final PaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model was read once into a local, so the null check and the call use the same
        // object. A tap before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.pay();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = mViewModel;
        String viewModelFormattedCardNumberGet = null;

        // Any of the three bits re-reads the title. For example, after setViewModel only 0x2 is
        // set, so the card number is read and shown but the listener is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelFormattedCardNumber = null;
            if (viewModel != null) {
                // read viewModel.formattedCardNumber
                viewModelFormattedCardNumber = viewModel.getFormattedCardNumber();
            }
            // Registers the observable as local field 0 so its changes reach onFieldChange;
            // passing null when there is no view model drops the registration.
            updateRegistration(0, viewModelFormattedCardNumber);

            if (viewModelFormattedCardNumber != null) {
                // read viewModel.formattedCardNumber.get()
                viewModelFormattedCardNumberGet = viewModelFormattedCardNumber.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            submitButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text stays null when the view model or its field is null.
            TextViewBindingAdapter.setText(titleView, viewModelFormattedCardNumberGet);
        }
        executeBindingsOn(mContainingBinding0);
        executeBindingsOn(mContainingBinding1);
        executeBindingsOn(mContainingBinding2);
        executeBindingsOn(mContainingBinding3);
        executeBindingsOn(mContainingBinding4);
        executeBindingsOn(mContainingBinding5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation spreads to every included binding so they rebind too.
        mContainingBinding0.invalidateAll();
        mContainingBinding1.invalidateAll();
        mContainingBinding2.invalidateAll();
        mContainingBinding3.invalidateAll();
        mContainingBinding4.invalidateAll();
        mContainingBinding5.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any included one has unbound changes.
        if (mContainingBinding0.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding1.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding2.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding3.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding4.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the formattedCardNumber observable registered in executeBindings; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormattedCardNumber((ObservableField<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFormattedCardNumber(ObservableField<?> viewModelFormattedCardNumber, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            // Marks the title dirty, and returning true asks for a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
