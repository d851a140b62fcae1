/*
 * Shows route variants with one item layout, keeping the list in its own VariantModel. Each bound
 * row gets a click listener that selects that variant.
 */
package app.route

import app.binding.VariantBindingBase
import app.navigation.BindingListAdapter
import app.navigation.BindingViewHolder
import app.navigation.ListDataHolder
import app.route.viewmodel.VariantModel
import mappers.RouteVariantWrapper
import plus.yeti.plantain.R

class RouteVariantAdapter constructor(fragment: RouteFragment) : BindingListAdapter<VariantBindingBase, RouteVariantWrapper>() {

    val model = VariantModel()

    override val layoutId: Int get() = R.layout.item_route_variant

    override val dataHolder: ListDataHolder<RouteVariantWrapper> get() = model

    /**
     * Each bind replaces the row's listener with one that captures the position of that bind.
     */
    override val bindCallback: ((BindingViewHolder, Int) -> Unit) =
            BindVariantAction(fragment, this)

    class BindVariantAction constructor(
            private val fragment: RouteFragment,
            private val adapter: RouteVariantAdapter
    ) : ((BindingViewHolder, Int) -> Unit) {
        override fun invoke(holder: BindingViewHolder, position: Int) {
            holder.binding.root.setOnClickListener(RouteVariantClickListener(fragment, adapter, position))
        }
    }
}
