/*
 * Lookup used as a lambda: each call searches the given CollapsedTextView for the ExpandableLayout
 * with id messageLayout, returning null if absent.
 */
package app.ui.collapsed

import net.cachapa.expandablelayout.ExpandableLayout

import plus.yeti.plantain.R
import plus.yeti.plantain.ui.views.CollapsedTextView

class MessageLayoutLookup(
    val view: CollapsedTextView
) : Function0<ExpandableLayout?> {
    override fun invoke(): ExpandableLayout? {
        return view.findViewById<ExpandableLayout>(R.id.messageLayout)
    }
}
