package miniapp

import app.navigation.ListDataHolder
import app.util2.ResourceProvider

class MiniAppDelegate(
    val resourceManager: ResourceProvider,
    val onItemClick: (MiniApp) -> Unit
) : ListDataHolder<MiniApp>() {
    /**
     * Starts empty; rows appear only once items is assigned.
     */
    override var items: List<MiniApp> = emptyList()
}
