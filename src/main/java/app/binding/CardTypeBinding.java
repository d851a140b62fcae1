package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one row of the card type list (item_card_type).
 */
public final class CardTypeBinding
  implements ViewBinding
{
  public final FrameLayout root;
  public final ConstraintLayout clickLayout;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView titleTextView;

  public CardTypeBinding(FrameLayout root, ConstraintLayout clickLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView titleTextView)
  {
    this.root = root;
    this.clickLayout = clickLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot()
  {
    return this.root;
  }
}
