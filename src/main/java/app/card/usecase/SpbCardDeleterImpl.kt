/*
 * Implements TripRepository by passing the trip item's spbCard to RideRepository.deleteRide.
 */
package app.card.usecase

import app.cards.history.ListItem
import app.repository.RideRepository

class SpbCardDeleterImpl(private val spbCardRepository: RideRepository) : TripRepository {
    
    override suspend fun delete(item: ListItem.DateGroupItem.TripItem) {
        spbCardRepository.deleteRide(item.spbCard)
    }
}
