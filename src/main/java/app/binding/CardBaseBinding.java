package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A route row of ItemBaseBinding's views with a title: the inner stop, the more row and the empty
 * slot rows.
 */
public abstract class CardBaseBinding extends ItemBaseBinding {
    public final TextView titleView;

    public CardBaseBinding(Object component, View root, View topView, ConstraintLayout container, View bottomView,
            TextView titleView, View sideView) {
        super(component, root, topView, container, bottomView, sideView);
        this.titleView = titleView;
    }
}
