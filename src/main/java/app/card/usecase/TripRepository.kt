/*
 * Removes a single TripItem that is listed under a date group.
 */
package app.card.usecase

import app.cards.history.ListItem

interface TripRepository {
    suspend fun delete(item: ListItem.DateGroupItem.TripItem)
}
