/*
 * Holds a RideRepository as a public property and declares no operations.
 */
package app.card.usecase

import app.repository.RideRepository

class GetCardsUseCase(val spbCardRepository: RideRepository)
