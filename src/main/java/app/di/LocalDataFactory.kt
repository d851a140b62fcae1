/*
 * Koin definition that wraps the scope's HistoryRepository in a new RenameCardUseCase on every
 * resolution.
 */
package app.di

import app.card.usecase.RenameCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for RenameCardUseCase
object LocalDataFactory : (Scope, ParametersHolder) -> RenameCardUseCase {
   override fun invoke(scope: Scope, params: ParametersHolder): RenameCardUseCase {

      val dao = scope.get<app.cards.history.HistoryRepository>()
      return RenameCardUseCase(repository = dao)
   }
}
