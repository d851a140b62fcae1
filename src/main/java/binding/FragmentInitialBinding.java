package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout fragment_initial, the first-run screen.
 */
public final class FragmentInitialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar initialProgress;

  @NonNull
  public final TextView initialTitle;

  private FragmentInitialBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar initialProgress, @NonNull TextView initialTitle) {
    this.rootView = rootView;
    this.initialProgress = initialProgress;
    this.initialTitle = initialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitialBinding bind(@NonNull View rootView) {
    return new FragmentInitialBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.initialProgress), rootView.findViewById(R.id.initialTitle));
  }
}
