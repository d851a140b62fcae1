/*
 * Replaces a text range with a bitmap drawable, optionally tinted, as wide as the given width.
 * getSize widens the line's font metrics so the drawable fits, and draw moves the canvas so the
 * drawable's bottom edge lands baselineShift pixels below the baseline. Both read the same
 * drawable bounds, so they stay in step on its size.
 */
package spans

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import org.junit.Assert.assertEquals

class TintedBitmapSpan(
  context: Context,
  bitmap: Bitmap,
  private val baselineShift: Float,
  width: Int,
  height: Int,
  tint: Int?,
  tintMode: PorterDuff.Mode
) : ReplacementSpan() {
  private val drawable = BitmapDrawable(context.resources, bitmap).apply {
    setBounds(0, 0, width, height)
    if (tint != null) {
      // Without a tint the bitmap is drawn in its own colors, and tintMode has no effect.
      colorFilter = PorterDuffColorFilter(tint, tintMode)
    }
  }
  private val anchorPoint = AnchorPoint.BASELINE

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

      // Reserve space above the baseline for the drawable.
      assertEquals(drawable.bounds.top.toLong(), 0L)
      // Since bounds.top is 0, bounds.bottom is the height. With height 40 and baselineShift 5.5,
      // ascent is -ceil(34.5) = -35.
      val ascent = -ceil(
        when (anchorPoint) {
          AnchorPoint.BASELINE -> (drawable.bounds.bottom - baselineShift).toDouble()
          AnchorPoint.BOTTOM -> {
            (drawable.bounds.bottom - baselineShift - fm.bottom).toDouble()
          }
        }
      )
          .toFloat()
          .toInt()
      fm.ascent = minOf(ascent, fm.ascent)
      fm.top = minOf(ascent, fm.top)

      // Reserve space below the baseline.
      val descent = when (anchorPoint) {
        // Rounds up so a fractional shift still fits, e.g. 5.5 gives a descent of 6.
        AnchorPoint.BASELINE -> ceil(baselineShift.toDouble()).toFloat().toInt()
        AnchorPoint.BOTTOM -> fm.bottom
      }
      fm.descent = maxOf(descent, fm.descent)
      fm.bottom = maxOf(descent, fm.bottom)

      fm.leading = fm.descent - fm.ascent
    }
    return drawable.bounds.right
  }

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
    // Save and restore keep the translation from affecting text drawn after this span.
    canvas.save()
    val anchorY = when (anchorPoint) {
      AnchorPoint.BASELINE -> y
      AnchorPoint.BOTTOM -> bottom
    }
    // Places the drawable's bottom at anchorY + baselineShift, which matches the descent reserved
    // in getSize.
    canvas.translate(x, anchorY - drawable.bounds.bottom + baselineShift)
    drawable.draw(canvas)
    canvas.restore()
  }
}

/** The line position the drawable's bottom edge is placed at, before the baseline shift. */
private enum class AnchorPoint {
  BASELINE,
  BOTTOM
}
