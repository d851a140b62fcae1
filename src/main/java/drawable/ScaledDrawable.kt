/*
 * Draws a wrapped drawable scaled by one factor on both axes and reports its intrinsic size scaled
 * alike, passing alpha, color filter, opacity and, for Animatable children, animation calls to it.
 */
package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

class ScaledDrawable(private val child: Drawable, scale: Float) : Drawable(), Animatable {
    private val scaleX: Float = scale
    private val scaleY: Float = scale

    override fun draw(canvas: Canvas) {
        // Restoring in finally keeps the scale out of later drawing on this canvas, even if the
        // child throws.
        val count: Int = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    override fun getIntrinsicHeight(): Int {
        // -1 means no intrinsic size and passes through unscaled; otherwise a height of 25 at
        // scale 1.5 gives 37.5, rounded to 38.
        return if (child.intrinsicHeight == -1) {
            -1
        } else (child.intrinsicHeight * scaleY).roundToInt()
    }

    override fun getIntrinsicWidth(): Int {
        return if (child.intrinsicWidth == -1) {
            -1
        } else (child.intrinsicWidth * scaleX).roundToInt()
    }

    override fun isRunning(): Boolean {
        // A child that is not Animatable always counts as stopped.
        return child is Animatable && (child as Animatable).isRunning
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return child.opacity
    }

    override fun start() {
        if (child is Animatable) {
            (child as Animatable).start()
        }
    }

    override fun stop() {
        if (child is Animatable) {
            (child as Animatable).stop()
        }
    }
}
