/*
 * Changes the paint's typeface for a text range; updateMeasureState and updateDrawState both go
 * through applyTypeface, so the measured width matches the drawn text. FontSourceSpan uses
 * monospace at a smaller size and, only when drawing, adds a background.
 */
package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.graphics.ColorUtils
import ui.FontSource

/**
 * A span that sets the typeface of the text.
 */
internal sealed class FontSpan : MetricAffectingSpan() {
  protected abstract fun applyTypeface(textPaint: TextPaint)

  class TypefaceSpan(val typeface: Typeface) : FontSpan() {
    override fun applyTypeface(textPaint: TextPaint) {
      textPaint.typeface = typeface
    }
  }

  class FontSourceSpan(val fontSource: FontSource) : FontSpan() {
    override fun applyTypeface(textPaint: TextPaint) {
      // Scales whatever size the paint already has, e.g. 20px becomes 17.4px.
      textPaint.typeface = Typeface.MONOSPACE
      // Shrink the monospace text slightly.
      textPaint.textSize *= 0.87f
    }
  }

  override fun updateDrawState(ds: TextPaint) {
    when (this) {
      is TypefaceSpan -> {
        applyTypeface(ds)
      }
      is FontSourceSpan -> {
        // Sets alpha 25 of 255 over the current text color; measuring skips this because it
        // changes no metrics.
        applyTypeface(ds)
        // Background derived from the text color.
        ds.bgColor = ColorUtils.setAlphaComponent(ds.color, 25)
      }
    }
  }

  override fun updateMeasureState(paint: TextPaint) {
    when (this) {
      is TypefaceSpan -> {
        applyTypeface(paint)
      }
      is FontSourceSpan -> {
        applyTypeface(paint)
      }
    }
  }
}
