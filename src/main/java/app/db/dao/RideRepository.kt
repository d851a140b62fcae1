/*
 * Declares Ride storage extending Writer: rides by user and card or by status, and a per-card time
 * update.
 */
package app.db.dao

import di.Writer
import plus.yeti.plantain.db.model.entity.Ride

interface RideRepository : Writer<Ride> {
    fun findRides(userUid: String, cardId: String): List<Ride>
    fun updateRideTime(userUid: String, cardId: String, time: Long)
    fun findRidesByStatus(userUid: String, status: String): List<Ride>
}
