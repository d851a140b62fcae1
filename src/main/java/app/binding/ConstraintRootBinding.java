package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewroot.BindingRoot;

/**
 * View-binding holder whose root is a ConstraintLayout.
 */
public final class ConstraintRootBinding implements BindingRoot {

    public final ConstraintLayout rootView;

    public ConstraintRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
