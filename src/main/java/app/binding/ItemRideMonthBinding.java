package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout item_ride_month, a month in the rides list with its totals.
 */
public final class ItemRideMonthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView monthTextView;
  public final TextView plusTextView;
  public final TextView minusTextView;
  public final TextView subwayCountTextView;
  public final TextView onGroundCountTextView;
  public final TextView dateTextView;

  private ItemRideMonthBinding(LinearLayout rootView, TextView monthTextView, TextView plusTextView, TextView minusTextView, TextView subwayCountTextView, TextView onGroundCountTextView, TextView dateTextView) {
    this.rootView = rootView;
    this.monthTextView = monthTextView;
    this.plusTextView = plusTextView;
    this.minusTextView = minusTextView;
    this.subwayCountTextView = subwayCountTextView;
    this.onGroundCountTextView = onGroundCountTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRideMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ride_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRideMonthBinding bind(View rootView) {
    return new ItemRideMonthBinding((LinearLayout) rootView, rootView.findViewById(R.id.monthTextView), rootView.findViewById(R.id.plusTextView), rootView.findViewById(R.id.minusTextView), rootView.findViewById(R.id.subwayCountTextView), rootView.findViewById(R.id.onGroundCountTextView), rootView.findViewById(R.id.dateTextView));
  }
}
