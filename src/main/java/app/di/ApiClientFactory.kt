package app.di

import app.card.usecase.MainCardStore
import app.util2.PreferencesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for MainCardStore
object ApiClientFactory : (Scope, ParametersHolder) -> MainCardStore {
   /**
    * Reads PreferencesStore.instance directly instead of from the scope, so a Koin override of
    * PreferencesStore has no effect here.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): MainCardStore {
      return MainCardStore(store = PreferencesStore.instance)
   }
}
