package app.di

import app.card.usecase.MainCardDeps
import app.card.usecase.MainCardStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for MainCardDeps
object ContextStoreFactory : (Scope, ParametersHolder) -> MainCardDeps {
   /**
    * Each call resolves a fresh MainCardStore, since that type is registered as a factory.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): MainCardDeps {

      val androidContext = scope.get<android.content.Context>()
      val cardStore = scope.get<MainCardStore>()

      return MainCardDeps(context = androidContext, mainCardStore = cardStore)
   }
}
