/*
 * Sets left and right item offsets: edgeSpacing before the first and after the last item, and
 * itemSpacing between neighbours.
 */
package app.util2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val edgeSpacing: Int, private val itemSpacing: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
    val position = parent.getChildAdapterPosition(view)
    // With one item, position 0 is also last, so that item gets edgeSpacing on both sides.
    outRect.right = if (position == lastPosition) edgeSpacing else itemSpacing
    outRect.left = if (position == 0) edgeSpacing else 0
  }
}
