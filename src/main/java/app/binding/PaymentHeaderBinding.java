/*
 * Base binding for a layout with no named views or observable fields; it only wraps the root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentHeaderBinding extends ViewDataBinding {
    public PaymentHeaderBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
