package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import viewroot.BindingRoot;

/**
 * View-binding holder for a horizontal row containing one image button.
 */
public final class ButtonRowBinding implements BindingRoot {

    public final LinearLayout rootView;

    public final ImageButton button;

    public ButtonRowBinding(LinearLayout rootView, ImageButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
