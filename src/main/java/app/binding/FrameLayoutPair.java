/*
 * View binding for the item_ad layout: it inflates the layout and exposes the root frame and the
 * inner container frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import plus.yeti.plantain.R;

public final class FrameLayoutPair implements ViewBinding {
    public final FrameLayout first;
    public final FrameLayout second;

    public FrameLayoutPair(FrameLayout first, FrameLayout second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Inflates without attaching, then adds the root itself when attachToParent is true, so parent
     * must be non-null in that case.
     */
    public static FrameLayoutPair inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The ad row of the rides list: the frame and the container the ad view goes in.
        return new FrameLayoutPair((FrameLayout) root, root.findViewById(R.id.container));
    }

    @Override
    public final View getRoot() {
        // The root is the first frame, the one inflated from the layout.
        return first;
    }
}
