package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout item_ride_topup, a top-up in the rides list.
 */
public final class ItemRideTopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView timeTextView;
  public final TextView amountTextView;

  private ItemRideTopupBinding(LinearLayout rootView, TextView timeTextView, TextView amountTextView) {
    this.rootView = rootView;
    this.timeTextView = timeTextView;
    this.amountTextView = amountTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRideTopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ride_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRideTopupBinding bind(View rootView) {
    return new ItemRideTopupBinding((LinearLayout) rootView, rootView.findViewById(R.id.timeTextView), rootView.findViewById(R.id.amountTextView));
  }
}
