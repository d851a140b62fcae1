/*
 * Gives access to the card, user and ride repositories of one PlantainDatabase instance.
 */
package auth

import app.db.dao.CardRepository
import app.db.dao.RideRepository
import app.db.dao.UserRepository
import plus.yeti.plantain.db.PlantainDatabase

class LoginRepository(db: PlantainDatabase) {
    val cardDao: CardRepository = db.cardRepository()
    val userRepository: UserRepository = db.userRepository()
    val ticketDao: RideRepository = db.rideRepository()
}
