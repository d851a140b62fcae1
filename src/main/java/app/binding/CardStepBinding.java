/*
 * Holds references to one card step layout, a container and four text views, along with the data
 * source and selected position that a subclass binds. The super call passes 0, so the binding
 * tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.NewsDataSource;

public abstract class CardStepBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView hintTextView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    public final TextView valueTextView;

    /**
     * Plain fields that a subclass reads when it binds; they stay null until that subclass sets
     * them.
     */
    public NewsDataSource mModel;
    public Integer mSelectedPosition;

    public CardStepBinding(Object _bindingComponent, View _root, TextView hintTextView, TextView subtitleTextView, ConstraintLayout container, TextView titleTextView, TextView valueTextView) {
        super(_bindingComponent, _root, 0);
        this.hintTextView = hintTextView;
        this.subtitleTextView = subtitleTextView;
        this.container = container;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }
}
