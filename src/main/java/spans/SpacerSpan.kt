package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.os.Build
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/**
 * A [ReplacementSpan] that doesn't draw anything, taking up a specified width.
 */
class SpacerSpan(
  private val width: Int,
  private val ascent: Int,
  private val descent: Float
) : ReplacementSpan() {
  override fun draw(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    // Invisible.
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    fm: FontMetricsInt?
  ): Int {
    if (fm != null) {
      if (start == 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Before P, ignore the original metrics when the span is attached to the first character.
        with(fm) {
          top = 0
          ascent = 0
          bottom = 0
          descent = 0
          leading = 0
        }
      }

      // Reserve space above and below the baseline.
      val ascent = -ceil(ascent - descent)
          .toFloat()
          .toInt()
      // With ascent 20 and descent 4.5 the span reserves ceil(15.5) = 16 above the baseline and 5
      // below.
      fm.ascent = minOf(ascent, fm.ascent)
      fm.top = minOf(ascent, fm.top)

      val descent = ceil(descent).toFloat().toInt()
      fm.descent = maxOf(descent, fm.descent)
      fm.bottom = maxOf(descent, fm.bottom)

      fm.leading = fm.descent - fm.ascent
    }
    // The width is returned whatever text the span covers.
    return width
  }
}
