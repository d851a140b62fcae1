/*
 * Base binding for a step item layout. It holds the first step text view plus the position and
 * MiniAppDelegate view model that a subclass sets and binds, and tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import miniapp.MiniAppDelegate;

public abstract class StepItemBase extends ViewDataBinding {
    public Integer mPosition;

    public MiniAppDelegate mViewModel;

    public final TextView tvStep1;

    public StepItemBase(Object _bindingComponent, View _root, TextView tvStep1) {
        super(_bindingComponent, _root, 0);
        this.tvStep1 = tvStep1;
    }
}
