package app.di

import app.card.usecase.MainCardHolder
import app.card.usecase.MainCardUseCase
import app.card.usecase.SharedPrefsCardStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for MainCardHolder
object ProviderFactory : (Scope, ParametersHolder) -> MainCardHolder {
   /**
    * The holder gets its own fresh SharedPrefsCardStore from the factory definition.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): MainCardHolder {

      val cardStore = scope.get<SharedPrefsCardStore>()
      return MainCardHolder(mainCardUseCase = MainCardUseCase(cardStore))
   }
}
