package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import plus.yeti.plantain.R;

/**
 * View binding of layout fragment_market, the market tab.
 */
public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChipGroup categoryChipGroups;

  @NonNull
  public final RecyclerView toursRecyclerView;

  @NonNull
  public final ProgressBar toursProgressBar;

  @NonNull
  public final TextView errorTextView;

  private FragmentMarketBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ChipGroup categoryChipGroups,
      @NonNull RecyclerView toursRecyclerView,
      @NonNull ProgressBar toursProgressBar,
      @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.categoryChipGroups = categoryChipGroups;
    this.toursRecyclerView = toursRecyclerView;
    this.toursProgressBar = toursProgressBar;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    return new FragmentMarketBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.categoryChipGroups),
        rootView.findViewById(R.id.toursRecyclerView),
        rootView.findViewById(R.id.toursProgressBar),
        rootView.findViewById(R.id.errorTextView));
  }
}
