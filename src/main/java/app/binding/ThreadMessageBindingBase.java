/*
 * Holds the fourteen views of the thread message layout as public final fields, set once in the
 * constructor, so that subclasses and callers reach them without lookups. It adds no data
 * variables, and the 0 passed to ViewDataBinding means no observable fields are tracked. Which
 * actual view fills each field is decided by the subclass that calls the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ThreadMessageBindingBase extends ViewDataBinding {
    public final TextView authTextView;
    public final RecyclerView commentsRecyclerView;
    public final TextView dateTextView;
    /**
     * Typed as a plain View, so any kind of view can serve as the divider.
     */
    public final View divider;
    public final TextView hostTextView;
    public final ConstraintLayout messageLayout;
    public final ConstraintLayout formLayout;
    public final TextInputLayout newCommentLayout;
    public final TextInputEditText newCommentTextView;
    public final TextView noCommentsTextView;
    public final ImageView officialImageView;
    public final TextView sendButton;
    public final TextView textTextView;
    public final TextView titleTextView;

    /**
     * Each argument goes straight into the field of the same name, with no null checks.
     */
    public ThreadMessageBindingBase(Object _bindingComponent, View _root, TextView authTextView, RecyclerView commentsRecyclerView, ConstraintLayout messageLayout, TextView dateTextView, View divider, TextView hostTextView, ConstraintLayout formLayout, TextInputLayout newCommentLayout, TextInputEditText newCommentTextView, TextView noCommentsTextView, ImageView officialImageView, TextView sendButton, TextView textTextView, TextView titleTextView) {
        super(_bindingComponent, _root, 0);
        this.authTextView = authTextView;
        this.commentsRecyclerView = commentsRecyclerView;
        this.messageLayout = messageLayout;
        this.dateTextView = dateTextView;
        this.divider = divider;
        this.hostTextView = hostTextView;
        this.formLayout = formLayout;
        this.newCommentLayout = newCommentLayout;
        this.newCommentTextView = newCommentTextView;
        this.noCommentsTextView = noCommentsTextView;
        this.officialImageView = officialImageView;
        this.sendButton = sendButton;
        this.textTextView = textTextView;
        this.titleTextView = titleTextView;
    }
}
