package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.BindingRoot;

/**
 * Pairs two frames; the binding root is always the first frame.
 */
public final class FrameLayoutPair implements BindingRoot {
    public final FrameLayout first;
    public final FrameLayout second;

    public FrameLayoutPair(FrameLayout first, FrameLayout second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        return first;
    }
}
