package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import plus.yeti.plantain.R;

/**
 * View binding of layout item_market_tour, a tour in the market list.
 */
public final class ItemMarketTourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tourLayout;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ChipGroup tourChipGroups;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView recommendationTextView;

  private ItemMarketTourBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tourLayout,
      @NonNull ImageView photoImageView,
      @NonNull TextView titleTextView,
      @NonNull ChipGroup tourChipGroups,
      @NonNull TextView priceTextView,
      @NonNull TextView durationTextView,
      @NonNull TextView ratingTextView,
      @NonNull TextView recommendationTextView) {
    this.rootView = rootView;
    this.tourLayout = tourLayout;
    this.photoImageView = photoImageView;
    this.titleTextView = titleTextView;
    this.tourChipGroups = tourChipGroups;
    this.priceTextView = priceTextView;
    this.durationTextView = durationTextView;
    this.ratingTextView = ratingTextView;
    this.recommendationTextView = recommendationTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTourBinding bind(@NonNull View rootView) {
    return new ItemMarketTourBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.tourLayout),
        rootView.findViewById(R.id.photoImageView),
        rootView.findViewById(R.id.titleTextView),
        rootView.findViewById(R.id.tourChipGroups),
        rootView.findViewById(R.id.priceTextView),
        rootView.findViewById(R.id.durationTextView),
        rootView.findViewById(R.id.ratingTextView),
        rootView.findViewById(R.id.recommendationTextView));
  }
}
