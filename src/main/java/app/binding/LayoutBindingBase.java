/*
 * Abstract data binding base that passes the binding component and root view on to ViewDataBinding
 * and adds nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base class of a layout binding. */
public abstract class LayoutBindingBase extends ViewDataBinding {

    //===============================================================================================
    // region Lifecycle
    //===============================================================================================

    public LayoutBindingBase(Object bindingComponent, View root) {
        // The third argument is the number of observable fields this binding tracks, zero here.
        super(bindingComponent, root, 0);
    }

    //===============================================================================================
    // endregion
    //===============================================================================================
}
