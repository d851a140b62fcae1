package app.di

import app.card.usecase.MainCardDeps
import app.card.usecase.MainCardUseCase
import app.card.usecase.SharedPrefsCardStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for MainCardDeps
object ContextStoreFactory : (Scope, ParametersHolder) -> MainCardDeps {
   /**
    * Each call resolves a fresh SharedPrefsCardStore, since that type is registered as a factory.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): MainCardDeps {

      val androidContext = scope.get<android.content.Context>()
      val cardStore = scope.get<SharedPrefsCardStore>()

      return MainCardDeps(context = androidContext, mainCard = MainCardUseCase(cardStore))
   }
}
