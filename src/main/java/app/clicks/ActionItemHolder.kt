/*
 * Wraps an item-row binding in a list view holder; its defaultType is 0.
 */
package app.clicks

import app.binding.ItemRowBinding

class ActionItemHolder(val binding: ItemRowBinding) : ListItemViewHolder(binding.root) {
    companion object {
        const val defaultType = 0
    }
}
