/*
 * Abstract data-binding base for a ride animation screen holding an image, a frame around a Lottie
 * animation view, and an action text view, with no locally observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RideAnimationBaseBinding
  extends ViewDataBinding
{
  public final ImageView imageView;
  public final FrameLayout animationLayout;
  public final LottieAnimationView lottieView;
  public final TextView actionView;
  public static final int DEFAULT_STATE = 0;
  
  public RideAnimationBaseBinding(Object component, View root, ImageView imageView, FrameLayout animationLayout, LottieAnimationView lottieView, TextView actionView)
  {
    // Zero observed local fields, so subclasses never receive onFieldChange calls.
    super(component, root, 0);
    this.imageView = imageView;
    this.animationLayout = animationLayout;
    this.lottieView = lottieView;
    this.actionView = actionView;
  }
}
