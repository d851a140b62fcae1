/*
 * Wraps a daily-header binding in a list view holder; its defaultType is 0.
 */
package app.clicks

import app.binding.HeaderDailyBinding

class CardTypeHolder(val binding: HeaderDailyBinding) : ListItemViewHolder(binding.root) {
    companion object {
        const val defaultType = 0
    }
}
