/*
 * Declares the views of a search form layout: a text input with its layout, two recycler views, a
 * scroll view, a divider and the root. It also holds the SearchViewModel that a subclass binds
 * through setFormModel. The super call passes 2, the number of observable fields the binding
 * tracks.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.search.SearchViewModel;

public abstract class FormBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final RecyclerView list;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    /**
     * Set by the subclass's setFormModel; null until then.
     */
    public SearchViewModel mFormModel;

    /**
     * Parameter order differs from field order, so a subclass must pass views in this list's
     * order, for example list before scrollView and recyclerView, and inputField last but one.
     */
    public FormBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View divider, RecyclerView list, NestedScrollView scrollView, RecyclerView recyclerView, TextInputEditText inputField, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.list = list;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public abstract void setFormModel(SearchViewModel formModel);
}
