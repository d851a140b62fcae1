/*
 * Builds SetCardMainUseCase from a new MainCardUseCase, the Android Context and the
 * HistoryRepository, all taken from the scope.
 */
package app.di

import android.content.Context
import app.card.usecase.MainCardUseCase
import app.card.usecase.SharedPrefsCardStore
import app.card.usecase.SetCardMainUseCase
import app.cards.history.HistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for SetCardMainUseCase
object NotificationFactory : (Scope, ParametersHolder) -> SetCardMainUseCase {
   override fun invoke(scope: Scope, params: ParametersHolder): SetCardMainUseCase {

      // SharedPrefsCardStore is a factory entry, so this store object is distinct from the ones in
      // MainCardDeps and MainCardHolder, though all wrap PreferencesStore.instance.
      val store = MainCardUseCase(scope.get<SharedPrefsCardStore>())
      val context = scope.get<Context>()
      val history = scope.get<HistoryRepository>()

      // Positional order is store, context, history.
      return SetCardMainUseCase(store, context, history)
   }
}
