/*
 * Plain view holder for the main screen: a CoordinatorLayout root, a toolbar, a content frame and
 * two RecyclerViews, all passed in ready-made.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class MainBinding
  implements ViewBinding
{
  public final CoordinatorLayout root;
  public final RecyclerView recyclerView;
  public final FrameLayout contentFrame;
  public final RecyclerView devicesRecyclerView;
  public final MaterialToolbar toolbar;
  
  /**
   * Views are stored exactly as given; no lookup or null check happens here.
   */
  public MainBinding(CoordinatorLayout root, RecyclerView recyclerView, FrameLayout contentFrame, RecyclerView devicesRecyclerView, MaterialToolbar toolbar)
  {
    this.root = root;
    this.recyclerView = recyclerView;
    this.contentFrame = contentFrame;
    this.devicesRecyclerView = devicesRecyclerView;
    this.toolbar = toolbar;
  }
  
  @Override
  public final View getRoot()
  {
    // The coordinator layout is the view to attach or set as content.
    return this.root;
  }
}
