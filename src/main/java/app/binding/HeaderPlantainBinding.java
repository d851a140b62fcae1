package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout header_plantain, the header of a Plantain card in the rides list.
 */
public final class HeaderPlantainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cardNameTextView;
  public final TextView cardIdTextView;
  public final TextView balanceTextView;
  public final TextView dateTextView;
  public final TextView metroCalculationTextView;
  public final TextView onGroundCalculationTextView;
  public final TextView taxiCalculationTextView;
  public final ImageView starImageView;
  public final ImageButton renameCardButton;
  public final ImageButton deleteCardButton;
  public final Button topUpButton;

  private HeaderPlantainBinding(LinearLayout rootView, TextView cardNameTextView, TextView cardIdTextView, TextView balanceTextView, TextView dateTextView, TextView metroCalculationTextView, TextView onGroundCalculationTextView, TextView taxiCalculationTextView, ImageView starImageView, ImageButton renameCardButton, ImageButton deleteCardButton, Button topUpButton) {
    this.rootView = rootView;
    this.cardNameTextView = cardNameTextView;
    this.cardIdTextView = cardIdTextView;
    this.balanceTextView = balanceTextView;
    this.dateTextView = dateTextView;
    this.metroCalculationTextView = metroCalculationTextView;
    this.onGroundCalculationTextView = onGroundCalculationTextView;
    this.taxiCalculationTextView = taxiCalculationTextView;
    this.starImageView = starImageView;
    this.renameCardButton = renameCardButton;
    this.deleteCardButton = deleteCardButton;
    this.topUpButton = topUpButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderPlantainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_plantain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderPlantainBinding bind(View rootView) {
    return new HeaderPlantainBinding((LinearLayout) rootView, rootView.findViewById(R.id.cardNameTextView), rootView.findViewById(R.id.cardIdTextView), rootView.findViewById(R.id.balanceTextView), rootView.findViewById(R.id.dateTextView), rootView.findViewById(R.id.metroCalculationTextView), rootView.findViewById(R.id.onGroundCalculationTextView), rootView.findViewById(R.id.taxiCalculationTextView), rootView.findViewById(R.id.starImageView), rootView.findViewById(R.id.renameCardButton), rootView.findViewById(R.id.deleteCardButton), rootView.findViewById(R.id.topUpButton));
  }
}
