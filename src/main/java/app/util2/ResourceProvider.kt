/*
 * Declares resource lookups by id: drawables, colors, pixel dimensions, and plain or formatted
 * strings. Callers can depend on this interface rather than on a Context.
 */
package app.util2

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ResourceProvider {
  fun getDrawable(@DrawableRes id: Int): Drawable

  @ColorInt
  fun getColor(@ColorRes id: Int): Int
  fun getFormattedString(@StringRes id: Int, vararg args: Any): String

  @Dimension
  fun getDimensionPixelSize2(@DimenRes id: Int): Int
  fun getString(@StringRes id: Int): String
}
