/*
 * Declares the views of a payment info layout: seven text views, a mistake button and a payment
 * image button, with no observable fields tracked. A subclass maps the layout and passes each view
 * to the constructor in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentInfoBinding extends ViewDataBinding {
    /**
     * A constant 0, assigned in the static block.
     */
    public static final int NONE;
    public final TextView bodyTextView;
    public final TextView caption1TextView;
    public final TextView h1TextView;
    public final TextView h2TextView;
    public final TextView legalTextView;
    public final Button mistakeButton;
    public final ImageButton paymentButton;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    static {
        NONE = 0;
    }

    /**
     * Parameters are in alphabetical order of their names, not in layout order, and a subclass
     * must match this order exactly.
     */
    public PaymentInfoBinding(Object _bindingComponent, View _root, TextView bodyTextView, TextView caption1TextView, TextView h1TextView, TextView h2TextView, TextView legalTextView, Button mistakeButton, ImageButton paymentButton, TextView subtitleTextView, TextView titleTextView) {
        super(_bindingComponent, _root, 0);
        this.bodyTextView = bodyTextView;
        this.caption1TextView = caption1TextView;
        this.h1TextView = h1TextView;
        this.h2TextView = h2TextView;
        this.legalTextView = legalTextView;
        this.mistakeButton = mistakeButton;
        this.paymentButton = paymentButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
}
