/*
 * Lookup used as a lambda that returns the TextView with id titleTextView inside the given
 * CollapsedTextView, or null.
 */
package app.ui.collapsed

import android.widget.TextView

import plus.yeti.plantain.R
import plus.yeti.plantain.ui.views.CollapsedTextView

class TitleTextViewLookup(
    val view: CollapsedTextView
) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return view.findViewById<TextView>(R.id.titleTextView)
    }
}
