package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import plus.yeti.plantain.R;

/**
 * View binding of layout fragment_new_message, the new feed message screen.
 */
public final class NewMessageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final LinearLayout authLayout;
  @NonNull
  public final Button authButton;
  @NonNull
  public final LinearLayout messageLayout;
  @NonNull
  public final TextView typeTextView;
  @NonNull
  public final Button addStationButton;
  @NonNull
  public final TextInputLayout tilOnGround;
  @NonNull
  public final EditText authorEditView;
  @NonNull
  public final EditText messageTextView;
  @NonNull
  public final Button saveButton;

  private NewMessageBinding(@NonNull CoordinatorLayout root) {
    this.root = root;
    this.toolbar = root.findViewById(R.id.toolbar);
    this.scrollView = root.findViewById(R.id.scrollView);
    this.authLayout = root.findViewById(R.id.authLayout);
    this.authButton = root.findViewById(R.id.authButton);
    this.messageLayout = root.findViewById(R.id.messageLayout);
    this.typeTextView = root.findViewById(R.id.typeTextView);
    this.addStationButton = root.findViewById(R.id.addStationButton);
    this.tilOnGround = root.findViewById(R.id.tilOnGround);
    this.authorEditView = root.findViewById(R.id.authorEditView);
    this.messageTextView = root.findViewById(R.id.messageTextView);
    this.saveButton = root.findViewById(R.id.saveButton);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewMessageBinding((CoordinatorLayout) root);
  }
}
