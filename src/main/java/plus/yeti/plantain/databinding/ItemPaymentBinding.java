package plus.yeti.plantain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout item_payment, a payment service in the services sheet.
 */
public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentNameTextView;

  @NonNull
  public final TextView paymentDescriptionTextView;

  @NonNull
  public final TextView paymentButtonTextView;

  private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView paymentNameTextView,
      @NonNull TextView paymentDescriptionTextView, @NonNull TextView paymentButtonTextView) {
    this.rootView = rootView;
    this.paymentNameTextView = paymentNameTextView;
    this.paymentDescriptionTextView = paymentDescriptionTextView;
    this.paymentButtonTextView = paymentButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    return new ItemPaymentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.paymentNameTextView),
        rootView.findViewById(R.id.paymentDescriptionTextView),
        rootView.findViewById(R.id.paymentButtonTextView));
  }
}
