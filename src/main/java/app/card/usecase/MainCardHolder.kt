/*
 * Holds one main card use case so it can be passed around.
 */
package app.card.usecase

class MainCardHolder(val mainCardUseCase: MainCardUseCase)
