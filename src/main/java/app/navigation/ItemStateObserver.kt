/*
 * Forwards each non-null ItemState to the callback, using the item's consumed flag and a
 * per-observer set of class names to avoid repeat deliveries.
 */
package app.navigation

import androidx.lifecycle.Observer

class ItemStateObserver<T: ItemState>(private val callback: (T) -> Unit): Observer<T?> {

    // Simple class names of items that were already delivered once
    private val handledClassNames: HashSet<String> = hashSetOf()

    override fun onChanged(data: T?) {
        val iType: T = data ?: return
        when (iType.status) {
            Status.PENDING, Status.HANDLED -> {
                if (!iType.consumed) {
                    callback(iType)
                }
                iType.consumed = true
            }
            // Here only the first unconsumed item of each simple class name reaches the callback;
            // a later instance of the same class is skipped even if it is new.
            Status.CONSUMED, Status.READY -> {
                if (!handledClassNames.contains(iType.javaClass.simpleName) && !iType.consumed) {
                    iType.consumed = true
                    handledClassNames.add(iType.javaClass.simpleName)
                    callback(iType)
                }
            }
        }
    }
}
