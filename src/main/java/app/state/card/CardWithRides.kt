/*
 * Mutable holder for an optional card and a ride list, empty by default.
 */
package app.state.card

import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.Ride

class CardWithRides(
        var card: Card? = null,
        var rides: List<Ride> = emptyList()
)
