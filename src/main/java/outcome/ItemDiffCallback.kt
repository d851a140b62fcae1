package outcome

import androidx.recyclerview.widget.DiffUtil

/**
 * A default diff callback that checks that the ids are the same and the items are the same when deciding if
 * two things are the same and if they have changed.
 */
class ItemDiffCallback<T : ListItem>(
    private val payloadFunction: ((T, T) -> Any?)?
) : DiffUtil.ItemCallback<T>() {
    /**
     * Items are the same entry when their ids match, even if other fields differ.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Contents count as unchanged only when equals holds for the whole item.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        // With no payload function, or when it returns null, Unit is returned, so the change
        // payload is never null.
        return payloadFunction?.invoke(oldItem, newItem)
            ?: Unit
    }
}
