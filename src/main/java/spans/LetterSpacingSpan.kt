package spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that just sets the letter-spacing property on a string of text.
 */
internal class LetterSpacingSpan(private val letterSpacing: Float) : MetricAffectingSpan() {
  /**
   * The same value is set here and when measuring, so drawn and measured widths agree.
   */
  override fun updateDrawState(paint: TextPaint) {
    paint.letterSpacing = letterSpacing
  }

  override fun updateMeasureState(paint: TextPaint) {
    paint.letterSpacing = letterSpacing
  }
}
