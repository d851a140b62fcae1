/*
 * Holds the views of a card row in one of two layouts: variant 0 has a ConstraintLayout root with
 * a ConstraintLayout leading view and a text trailing view, variant 1 a LinearLayout root with
 * image buttons on both sides. The constructor chosen sets variant, and getRoot uses it to cast
 * the root. inflate always builds variant 1 from the preferential card header.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import plus.yeti.plantain.R;

public final class ItemRowBinding
  implements ViewBinding
{
  public final ViewGroup root;
  public final TextView titleView;
  public final TextView subtitleView;
  public final View leadingView;
  public final TextView priceView;
  public final TextView detailView;
  public final TextView statusView;
  /**
   * Fixed by the constructor: 0 for the ConstraintLayout form, 1 for the LinearLayout form;
   * getRoot relies on it matching the root's type.
   */
  public final int variant;
  public final View trailingButton;
  public final ImageView iconView;
  
  /**
   * Parameter order differs from the other constructor: price, detail and status come before the
   * leading view here.
   */
  public ItemRowBinding(ConstraintLayout root, TextView titleView, TextView subtitleView, TextView priceView, TextView detailView, TextView statusView, ConstraintLayout leadingView, ImageView iconView, TextView trailingButton)
  {
    this.variant = 0;
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.detailView = detailView;
    this.statusView = statusView;
    this.leadingView = leadingView;
    this.iconView = iconView;
    this.trailingButton = trailingButton;
  }
  
  public ItemRowBinding(LinearLayout root, TextView titleView, TextView subtitleView, ImageButton leadingView, TextView priceView, TextView detailView, TextView statusView, ImageButton trailingButton, ImageView iconView)
  {
    this.variant = 1;
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.leadingView = leadingView;
    this.priceView = priceView;
    this.detailView = detailView;
    this.statusView = statusView;
    this.trailingButton = trailingButton;
    this.iconView = iconView;
  }
  
  public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; the view is added only if attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.header_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The LinearLayout form: the preferential card's header; the views in the order of their ids.
    return new ItemRowBinding((LinearLayout) root, root.findViewById(R.id.cardNameTextView), root.findViewById(R.id.daysLeftTextView),
        root.findViewById(R.id.deleteCardButton), root.findViewById(R.id.expiredTextView), root.findViewById(R.id.metroAmountTextView),
        root.findViewById(R.id.paymentTextView), root.findViewById(R.id.renameCardButton), root.findViewById(R.id.starImageView));
  }

  @Override
  public final View getRoot()
  {
    // Both branches return the same object; the cast checks that the root has the type its variant
    // promises, and any variant other than 0 is treated as the LinearLayout form.
    switch (this.variant)
    {
    case 0: 
      return (ConstraintLayout)this.root;
    default: 
      return (LinearLayout)this.root;
    }
  }
}
