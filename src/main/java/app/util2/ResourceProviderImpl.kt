/*
 * Answers each ResourceProvider lookup from the given Context, applying its theme when loading
 * drawables.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

class ResourceProviderImpl(private val context: Context) : ResourceProvider {

  /**
   * requireNotNull throws IllegalArgumentException when ResourcesCompat returns null, so callers
   * get either a Drawable or an exception.
   */
  override fun getDrawable(@DrawableRes id: Int): Drawable = requireNotNull(ResourcesCompat.getDrawable(context.resources, id, context.theme))

  @ColorInt
  override fun getColor(@ColorRes id: Int): Int = context.getColor(id)

  override fun getFormattedString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)

  /**
   * getDimensionPixelSize rounds to a whole pixel and keeps a nonzero size from becoming zero.
   */
  @Dimension
  override fun getDimensionPixelSize2(@DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

  override fun getString(@StringRes id: Int): String = context.getString(id)
}
