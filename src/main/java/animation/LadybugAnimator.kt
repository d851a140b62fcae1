package animation

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the ladybug's Lottie animation where posX and posY put it.
 */
class LadybugAnimator(val view: LottieAnimationView, scope: CoroutineScope) {

    var posX = 0f
    var posY = 0f

    fun play(loop: Boolean) {
        view.repeatCount = if (loop) ValueAnimator.INFINITE else 0
        view.playAnimation()
    }
}
