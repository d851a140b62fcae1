/*
 * Holds the mini-app list together with the resource provider and click handler as public fields;
 * setItems replaces the list reference without copying it.
 */
package miniapp

import app.navigation.ListDataHolder
import app.util2.ResourceProvider

class MiniAppDelegate(
    @JvmField val resourceManager: ResourceProvider,
    @JvmField val onItemClick: (MiniApp) -> Unit
) : ListDataHolder<MiniApp>() {
    /**
     * Empty until setItems is first called.
     */
    @JvmField var items: List<@JvmSuppressWildcards MiniApp> = emptyList()

    override fun setItems(items: List<MiniApp>) {
        this.items = items
    }
}
