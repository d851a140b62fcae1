/*
 * Converts dp values to whole pixels using the display metrics of the Context obtained through
 * Koin.
 */
package app.util2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object DimensionUtils : KoinComponent {

  /**
   * toInt truncates, so 10.5 dp at density 1.5 gives 15.75 and returns 15.
   */
  fun Number.toPx(): Int = let { toPx(it, displayMetrics.value) }.toInt()

  private fun toPx(value: Number, displayMetrics: DisplayMetrics) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics)

  private val displayMetrics = lazyFast {
    get<Context>().resources.getDisplayMetrics()
  }
}
