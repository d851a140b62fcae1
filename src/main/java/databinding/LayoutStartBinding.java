package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import plus.yeti.plantain.R;

/**
 * View binding of layout layout_start, the home screen's block shown before a card is read: the
 * coin, a phrase and the ride animation.
 */
public final class LayoutStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final FrameLayout rideAnimationLayout;

  @NonNull
  public final LottieAnimationView rideAnimationView;

  @NonNull
  public final TextView titleTextView;

  private LayoutStartBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView coinImage,
      @NonNull FrameLayout rideAnimationLayout, @NonNull LottieAnimationView rideAnimationView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.coinImage = coinImage;
    this.rideAnimationLayout = rideAnimationLayout;
    this.rideAnimationView = rideAnimationView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartBinding bind(@NonNull View rootView) {
    return new LayoutStartBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.animationView), rootView.findViewById(R.id.coinImage),
        rootView.findViewById(R.id.rideAnimationLayout),
        rootView.findViewById(R.id.rideAnimationView), rootView.findViewById(R.id.titleTextView));
  }
}
