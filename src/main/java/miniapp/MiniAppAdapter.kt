/*
 * List adapter for MiniApp items that uses the item_mini_app layout and a MiniAppDelegate, which
 * passes each clicked MiniApp on to onItemClick.
 */
package miniapp

import app.binding.StepItemBase
import app.navigation.BindingListAdapter
import app.util2.ResourceProvider

import plus.yeti.plantain.R

class MiniAppAdapter(
    resourceManager: ResourceProvider,
    private val onItemClick: (MiniApp) -> Unit
) : BindingListAdapter<StepItemBase, MiniApp>() {

    override val dataHolder = MiniAppDelegate(resourceManager) { clickedMiniApp ->
        onItemClick.invoke(clickedMiniApp)
    }

    override val layoutId: Int = R.layout.item_mini_app
}
