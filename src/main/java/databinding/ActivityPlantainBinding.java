package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import plus.yeti.plantain.R;

/**
 * View binding of layout activity_plantain: the fragment container above the bottom navigation,
 * and the ladybug over them.
 */
public final class ActivityPlantainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LottieAnimationView ladybugLottieAnimationView;

  @NonNull
  public final FrameLayout rootContent;

  private ActivityPlantainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull CoordinatorLayout container,
      @NonNull LottieAnimationView ladybugLottieAnimationView, @NonNull FrameLayout rootContent) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.ladybugLottieAnimationView = ladybugLottieAnimationView;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlantainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plantain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantainBinding bind(@NonNull View rootView) {
    CoordinatorLayout container = (CoordinatorLayout) rootView;
    return new ActivityPlantainBinding(container,
        rootView.findViewById(R.id.bottomNavigationView), container,
        rootView.findViewById(R.id.ladybugLottieAnimationView),
        rootView.findViewById(R.id.rootContent));
  }
}
