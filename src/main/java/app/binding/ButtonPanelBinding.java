package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import viewbinding.BindingRoot;

/**
 * View binding for a LinearLayout holding a single button.
 */
public final class ButtonPanelBinding
  implements BindingRoot
{
  public final LinearLayout root;
  public final Button button;
  
  public ButtonPanelBinding(LinearLayout root, Button button)
  {
    this.root = root;
    this.button = button;
  }
  
  @Override
  public final View getRoot()
  {
    return this.root;
  }
}
