/*
 * Koin definition that builds SaveUserCustomCardDeps from the Android Context and the
 * HistoryRepository in the scope.
 */
package app.di

import app.card.usecase.SaveUserCustomCardDeps
import app.cards.history.HistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for SaveUserCustomCardDeps
object ContextRepositoryFactory : (Scope, ParametersHolder) -> SaveUserCustomCardDeps {
   override fun invoke(scope: Scope, params: ParametersHolder): SaveUserCustomCardDeps {

      val context = scope.get<android.content.Context>()
      // The local dao holds a HistoryRepository, the same type the rename and delete definitions
      // resolve.
      val dao = scope.get<HistoryRepository>()

      return SaveUserCustomCardDeps(context = context, repository = dao)
   }
}
