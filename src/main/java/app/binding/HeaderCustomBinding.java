package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout header_custom, the header of a card added by number.
 */
public final class HeaderCustomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cardNameTextView;
  public final TextView cardIdTextView;
  public final ImageButton renameCardButton;
  public final ImageButton deleteCardButton;
  public final Button topUpButton;

  private HeaderCustomBinding(LinearLayout rootView, TextView cardNameTextView, TextView cardIdTextView, ImageButton renameCardButton, ImageButton deleteCardButton, Button topUpButton) {
    this.rootView = rootView;
    this.cardNameTextView = cardNameTextView;
    this.cardIdTextView = cardIdTextView;
    this.renameCardButton = renameCardButton;
    this.deleteCardButton = deleteCardButton;
    this.topUpButton = topUpButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderCustomBinding bind(View rootView) {
    return new HeaderCustomBinding((LinearLayout) rootView, rootView.findViewById(R.id.cardNameTextView), rootView.findViewById(R.id.cardIdTextView), rootView.findViewById(R.id.renameCardButton), rootView.findViewById(R.id.deleteCardButton), rootView.findViewById(R.id.topUpButton));
  }
}
