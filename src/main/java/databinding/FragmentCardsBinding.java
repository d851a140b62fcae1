package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout fragment_cards, the history tab.
 */
public final class FragmentCardsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;
  public final TextView noCardsLayout;
  public final RecyclerView cardsRecyclerView;
  public final RecyclerView ridesRecyclerView;

  private FragmentCardsBinding(LinearLayout rootView, Toolbar toolbar, TextView noCardsLayout, RecyclerView cardsRecyclerView, RecyclerView ridesRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.noCardsLayout = noCardsLayout;
    this.cardsRecyclerView = cardsRecyclerView;
    this.ridesRecyclerView = ridesRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardsBinding bind(View rootView) {
    return new FragmentCardsBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.noCardsLayout), rootView.findViewById(R.id.cardsRecyclerView), rootView.findViewById(R.id.ridesRecyclerView));
  }
}
