/*
 * Plain view-binding holder for a root ConstraintLayout, a title TextView and an inner content
 * ConstraintLayout, with no data variables and no rebinding; getRoot hands back the outer layout
 * so callers can attach it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final TextView titleView;
  public final ConstraintLayout contentLayout;

  public ContentBinding(ConstraintLayout rootLayout, TextView titleView, ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
