/*
 * Wraps a custom-header binding in a list view holder; its defaultType is 0.
 */
package app.clicks

import app.binding.HeaderCustomBinding

class SimpleItemHolder(val binding: HeaderCustomBinding) : ListItemViewHolder(binding.root) {
    companion object {
        const val defaultType = 0
    }
}
