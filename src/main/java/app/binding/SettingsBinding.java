/*
 * Plain view holder for the settings screen: a ConstraintLayout root with a title, a subtitle, a
 * switch and a devices RecyclerView, all passed in ready-made.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding
  implements ViewBinding
{
  public final ConstraintLayout root;
  public final TextView titleView;
  public final RecyclerView devicesRecyclerView;
  public final SwitchMaterial switchView;
  public final TextView subtitleView;
  
  /**
   * Stores the views as given, with no lookup or check.
   */
  public SettingsBinding(ConstraintLayout root, TextView titleView, RecyclerView devicesRecyclerView, SwitchMaterial switchView, TextView subtitleView)
  {
    this.root = root;
    this.titleView = titleView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.switchView = switchView;
    this.subtitleView = subtitleView;
  }
  
  @Override
  public final View getRoot()
  {
    // Returns the ConstraintLayout given to the constructor.
    return this.root;
  }
}
