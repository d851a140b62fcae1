package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout item_ride_day, a day in the rides list.
 */
public final class ItemRideDayBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView dateTextView;

  private ItemRideDayBinding(TextView rootView) {
    this.rootView = rootView;
    this.dateTextView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemRideDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ride_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRideDayBinding bind(View rootView) {
    return new ItemRideDayBinding((TextView) rootView);
  }
}
