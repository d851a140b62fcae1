/*
 * List item wrapping a tour model, whose id is the data-class hash of that model.
 */
package app.tours

import outcome.ListItem
import plus.yeti.plantain.ui.sputnik8.data.TourModel

data class TourItem(val tourModel: TourModel) : ListItem {
    override val id: String = hashCode().toString()
}
