package app.route.viewmodel

import app.navigation.ListDataHolder
import mappers.RouteVariantWrapper

/** The route variants the variant rows show; each row reads its own by position. */
class VariantModel : ListDataHolder<RouteVariantWrapper>() {
    @JvmField
    var variants: List<RouteVariantWrapper> = emptyList()

    override fun setItems(items: List<RouteVariantWrapper>) {
        variants = items
    }
}
