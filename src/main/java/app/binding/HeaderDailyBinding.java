package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout header_daily, the header of a daily ticket in the rides list.
 */
public final class HeaderDailyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cardNameTextView;
  public final TextView titleTextView;
  public final TextView paymentTextView;
  public final TextView startedTextView;
  public final TextView expiredTextView;
  public final ImageView starImageView;
  public final ImageButton renameCardButton;
  public final ImageButton deleteCardButton;

  private HeaderDailyBinding(LinearLayout rootView, TextView cardNameTextView, TextView titleTextView, TextView paymentTextView, TextView startedTextView, TextView expiredTextView, ImageView starImageView, ImageButton renameCardButton, ImageButton deleteCardButton) {
    this.rootView = rootView;
    this.cardNameTextView = cardNameTextView;
    this.titleTextView = titleTextView;
    this.paymentTextView = paymentTextView;
    this.startedTextView = startedTextView;
    this.expiredTextView = expiredTextView;
    this.starImageView = starImageView;
    this.renameCardButton = renameCardButton;
    this.deleteCardButton = deleteCardButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderDailyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderDailyBinding bind(View rootView) {
    return new HeaderDailyBinding((LinearLayout) rootView, rootView.findViewById(R.id.cardNameTextView), rootView.findViewById(R.id.titleTextView), rootView.findViewById(R.id.paymentTextView), rootView.findViewById(R.id.startedTextView), rootView.findViewById(R.id.expiredTextView), rootView.findViewById(R.id.starImageView), rootView.findViewById(R.id.renameCardButton), rootView.findViewById(R.id.deleteCardButton));
  }
}
