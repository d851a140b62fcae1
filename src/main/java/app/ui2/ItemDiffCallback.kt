package app.ui2

import androidx.recyclerview.widget.DiffUtil
import core.viewmodel.Identifiable

/**
 * DiffUtil callback that matches items by id and treats them as unchanged only when they are
 * equal.
 */
class ItemDiffCallback<T : Identifiable>(val payloadProvider: ((T, T) -> Any?)?) : DiffUtil.ItemCallback<T>() {

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id

    /**
     * If there is no provider, or it returns null, Unit is sent as the payload.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any {
        return payloadProvider?.invoke(oldItem, newItem) ?: Unit
    }
}
