// Stand-in for the androidx data-binding runtime, which the registry here does not serve.
package androidx.databinding;

import android.view.View;

/**
 * Makes the binding of a layout from its inflated views. As in the real runtime, the app's
 * mapper is the class androidx.databinding.DataBinderMapperImpl (with a no-argument
 * constructor), which DataBindingUtil loads by name the first time it binds a layout.
 */
public abstract class DataBinderMapper {

    /** The binding of layoutId for its inflated root view, or null if layoutId has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout whose root is a merge tag: its top-level views, in order. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);
}
