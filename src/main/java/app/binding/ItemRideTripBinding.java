package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout item_ride_trip, a trip in the rides list.
 */
public final class ItemRideTripBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView timeTextView;
  public final TextView transportTextView;
  public final TextView costTextView;

  private ItemRideTripBinding(LinearLayout rootView, TextView timeTextView, TextView transportTextView, TextView costTextView) {
    this.rootView = rootView;
    this.timeTextView = timeTextView;
    this.transportTextView = transportTextView;
    this.costTextView = costTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRideTripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ride_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRideTripBinding bind(View rootView) {
    return new ItemRideTripBinding((LinearLayout) rootView, rootView.findViewById(R.id.timeTextView), rootView.findViewById(R.id.transportTextView), rootView.findViewById(R.id.costTextView));
  }
}
