/*
 * Holds direct references to one list row's views, built in one of two layout shapes: a
 * LinearLayout row whose action view is a Button, or a ConstraintLayout row. Each constructor
 * stamps layoutVariant so that getRoot can return the root with its concrete type. inflate always
 * builds the ConstraintLayout shape from the missed-trips layout, mapping views by id into the
 * shared fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import plus.yeti.plantain.R;

public final class DualLayoutBinding implements ViewBinding {

    /**
     * Set to 0 by the LinearLayout constructor and 1 by the ConstraintLayout one; getRoot switches
     * on it.
     */
    public final int layoutVariant;
    public final ViewGroup rootView;

    public final TextView actionView;
    public final TextView subtitleView;
    public final ViewGroup contentLayout;
    public final TextView priceView;

    public DualLayoutBinding(LinearLayout rootView,
                             Button actionView,
                             TextView subtitleView,
                             LinearLayout contentLayout,
                             TextView priceView) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.priceView = priceView;
    }

    public DualLayoutBinding(ConstraintLayout rootView,
                             TextView subtitleView,
                             ConstraintLayout contentLayout,
                             TextView priceView,
                             TextView actionView) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.priceView = priceView;
        this.actionView = actionView;
    }

    public static DualLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand afterwards, so when attachToParent is true the
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_missed_trips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The missed-trips row, in the ConstraintLayout form: the text, its frame, time and cost.
        return new DualLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.transportTextView),
                root.findViewById(R.id.contentLayout), root.findViewById(R.id.timeTextView), root.findViewById(R.id.costTextView));
    }

    @Override
    public final View getRoot() {
        // Both branches return the same rootView; any variant other than 0 takes the
        // ConstraintLayout cast.
        switch (layoutVariant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
