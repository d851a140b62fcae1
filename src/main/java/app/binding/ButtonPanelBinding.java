/*
 * Inflates the sign-in layout and wraps its root LinearLayout and its sign-in button, exposing the
 * root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import plus.yeti.plantain.R;

public final class ButtonPanelBinding
  implements ViewBinding
{
  public final LinearLayout root;
  public final Button button;
  
  public ButtonPanelBinding(LinearLayout root, Button button)
  {
    this.root = root;
    this.button = button;
  }
  
  public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Inflating with attachToParent false and adding the view afterwards lets parent supply layout
    // params while the caller decides on attaching; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The sign-in row of the rides list.
    return new ButtonPanelBinding((LinearLayout) root, root.findViewById(R.id.signInButton));
  }

  @Override
  public final View getRoot()
  {
    return this.root;
  }
}
