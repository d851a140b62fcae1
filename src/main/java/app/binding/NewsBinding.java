package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import plus.yeti.plantain.R;

/**
 * View binding of layout news_fragment, one news item: its picture, title, date, text, author and
 * link button.
 */
public final class NewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Button newsButton;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextView;

  private NewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    authorTextView = rootView.findViewById(R.id.authorTextView);
    dateTextView = rootView.findViewById(R.id.dateTextView);
    newsButton = rootView.findViewById(R.id.newsButton);
    pictureImageView = rootView.findViewById(R.id.pictureImageView);
    textTextView = rootView.findViewById(R.id.textTextView);
    titleTextView = rootView.findViewById(R.id.titleTextView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewsBinding((LinearLayout) root);
  }
}
