/*
 * Wraps a button-row binding in a list view holder; its defaultType is 0.
 */
package app.clicks

import app.binding.ButtonRowBinding

class EmptyItemHolder(val binding: ButtonRowBinding) : ListItemViewHolder(binding.root) {
    companion object {
        const val defaultType = 0
    }
}
