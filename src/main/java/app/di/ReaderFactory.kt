package app.di

import app.card.usecase.CardRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for CardRepository
object ReaderFactory : (Scope, ParametersHolder) -> CardRepository {
   /**
    * Same history source as the rename use case, resolved anew on each call.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): CardRepository {

      val dao = scope.get<app.cards.history.HistoryRepository>()
      return CardRepository(dao = dao)
   }
}
