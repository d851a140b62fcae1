package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import plus.yeti.plantain.R;

/**
 * View binding of layout tour_fragment, a tour's detail.
 */
public final class TourFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView hostTextView;

  @NonNull
  public final ChipGroup categoriesChipGroups;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView recommendationTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView whatIncludedTextView;

  @NonNull
  public final TextView whatNotIncludedTextView;

  @NonNull
  public final Button openButton;

  private TourFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ImageView pictureImageView,
      @NonNull TextView titleTextView,
      @NonNull TextView hostTextView,
      @NonNull ChipGroup categoriesChipGroups,
      @NonNull TextView durationTextView,
      @NonNull TextView ratingTextView,
      @NonNull TextView recommendationTextView,
      @NonNull TextView priceTextView,
      @NonNull TextView descriptionTextView,
      @NonNull TextView whatIncludedTextView,
      @NonNull TextView whatNotIncludedTextView,
      @NonNull Button openButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pictureImageView = pictureImageView;
    this.titleTextView = titleTextView;
    this.hostTextView = hostTextView;
    this.categoriesChipGroups = categoriesChipGroups;
    this.durationTextView = durationTextView;
    this.ratingTextView = ratingTextView;
    this.recommendationTextView = recommendationTextView;
    this.priceTextView = priceTextView;
    this.descriptionTextView = descriptionTextView;
    this.whatIncludedTextView = whatIncludedTextView;
    this.whatNotIncludedTextView = whatNotIncludedTextView;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourFragmentBinding bind(@NonNull View rootView) {
    return new TourFragmentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.pictureImageView),
        rootView.findViewById(R.id.titleTextView),
        rootView.findViewById(R.id.hostTextView),
        rootView.findViewById(R.id.categoriesChipGroups),
        rootView.findViewById(R.id.durationTextView),
        rootView.findViewById(R.id.ratingTextView),
        rootView.findViewById(R.id.recommendationTextView),
        rootView.findViewById(R.id.priceTextView),
        rootView.findViewById(R.id.descriptionTextView),
        rootView.findViewById(R.id.whatIncludedTextView),
        rootView.findViewById(R.id.whatNotIncludedTextView),
        rootView.findViewById(R.id.openButton));
  }
}
