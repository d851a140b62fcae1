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
 * View binding of layout item_message, a message of the home feed.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout messageLayout;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final TextView hostTextView;
  @NonNull
  public final ImageView officialImageView;
  @NonNull
  public final TextView dateTextView;
  @NonNull
  public final TextView textTextView;
  @NonNull
  public final Button likeButton;
  @NonNull
  public final Button dislikeButton;
  @NonNull
  public final Button complainButton;

  private ItemMessageBinding(@NonNull LinearLayout root) {
    this.messageLayout = root;
    this.titleTextView = root.findViewById(R.id.titleTextView);
    this.hostTextView = root.findViewById(R.id.hostTextView);
    this.officialImageView = root.findViewById(R.id.officialImageView);
    this.dateTextView = root.findViewById(R.id.dateTextView);
    this.textTextView = root.findViewById(R.id.textTextView);
    this.likeButton = root.findViewById(R.id.likeButton);
    this.dislikeButton = root.findViewById(R.id.dislikeButton);
    this.complainButton = root.findViewById(R.id.complainButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return messageLayout;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, attachToParent);
    return new ItemMessageBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
  }
}
