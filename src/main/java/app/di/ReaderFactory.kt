/*
 * Koin definition that wraps the scope's HistoryRepository in a new DeleteCardUseCase on every
 * resolution.
 */
package app.di

import app.card.usecase.DeleteCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for DeleteCardUseCase
object ReaderFactory : (Scope, ParametersHolder) -> DeleteCardUseCase {
   override fun invoke(scope: Scope, params: ParametersHolder): DeleteCardUseCase {

      val dao = scope.get<app.cards.history.HistoryRepository>()
      return DeleteCardUseCase(repository = dao)
   }
}
