package app.navigation

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-time items; queued items are pushed out on activation and then dropped.
 */
class ItemStateLiveData<T: ItemState>: MutableLiveData<T>() {

    val items: ArrayList<T> = arrayListOf()

    override fun onInactive() {
    }

    /**
     * Only items that were sent are removed, so the rest stay queued.
     */
    override fun onActive() {
        val handledItems = arrayListOf<T>()
        for (item in items) {
            if (hasActiveObservers()) {
                value = item
                handledItems.add(item)
            }
        }
        items.removeAll(handledItems)
    }

    // Resets the item's status and emits it only while an observer is active, otherwise queues it and emits null
    fun addItem(item: T) {
        item.status = Status.PENDING
        value = if (hasActiveObservers()) item else null
        if (!hasActiveObservers()) items.add(item)
    }
}
