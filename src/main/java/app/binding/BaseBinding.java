/*
 * Abstract data-binding base whose constructor passes the component and root up with zero locally
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object component, View root) {
        super(component, root, 0);
    }
}
