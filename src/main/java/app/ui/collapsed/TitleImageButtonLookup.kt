/*
 * Lookup used as a lambda that returns the ImageButton with id titleImageButton inside the given
 * CollapsedTextView, or null if absent.
 */
package app.ui.collapsed

import android.widget.ImageButton

import plus.yeti.plantain.R
import plus.yeti.plantain.ui.views.CollapsedTextView

class TitleImageButtonLookup(
    val view: CollapsedTextView
) : Function0<ImageButton?> {
    override fun invoke(): ImageButton? {
        return view.findViewById<ImageButton>(R.id.titleImageButton)
    }
}
