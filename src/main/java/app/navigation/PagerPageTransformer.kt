/*
 * ViewPager2 transformer that shifts each page against its position by one page width plus two
 * margins, mirrored for right-to-left layouts.
 */
package app.navigation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class PagerPageTransformer(private val pageWidth: Int, private val pageMargin: Int): ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // Example: pageWidth 800, pageMargin 20 and position 1 give -840 px.
        val myOffset = position * -(2 * pageMargin + pageWidth)

        // A page's parent is ViewPager2's inner RecyclerView, whose parent is the pager.
        val viewPager = view.parent.parent as ViewPager2

        view.translationX = if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) -myOffset else myOffset

        if (position < -1f) {
            view.alpha = 1f
        } else if (position <= 1f) {
            view.alpha = max(1f, 1 - abs(position))
        } else {
            view.alpha = 1f
        }
    }

    companion object
}
