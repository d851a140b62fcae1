/*
 * View binding for a row inflated from the item_no_rides layout, giving typed access to its
 * LinearLayout root and its single ImageButton. Callers get an instance from inflate and use
 * getRoot to place the row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import plus.yeti.plantain.R;

public final class ButtonRowBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageButton button;

    public ButtonRowBinding(LinearLayout rootView, ImageButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    /**
     * Inflates without attaching so that the returned View is the layout's own root, which is then
     * cast to LinearLayout. When attachToParent is true the row is added to parent afterwards, so
     * parent must then be non-null.
     */
    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_no_rides, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The no-rides row: its one button deletes the card.
        return new ButtonRowBinding((LinearLayout) root, root.findViewById(R.id.deleteCardButton));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
