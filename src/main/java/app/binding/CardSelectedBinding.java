package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout card_selected, the chosen card in the card carousel.
 */
public final class CardSelectedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView name;
  public final TextView shortId;
  public final TextView description;
  public final ImageView starImageView;

  private CardSelectedBinding(LinearLayout rootView, TextView name, TextView shortId, TextView description, ImageView starImageView) {
    this.rootView = rootView;
    this.name = name;
    this.shortId = shortId;
    this.description = description;
    this.starImageView = starImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardSelectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardSelectedBinding bind(View rootView) {
    return new CardSelectedBinding((LinearLayout) rootView, rootView.findViewById(R.id.name), rootView.findViewById(R.id.shortId), rootView.findViewById(R.id.description), rootView.findViewById(R.id.starImageView));
  }
}
