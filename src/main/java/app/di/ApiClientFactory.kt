/*
 * Supplies the Koin definition for SharedPrefsCardStore, which appModule registers as a factory.
 */
package app.di

import app.card.usecase.SharedPrefsCardStore
import app.util2.PreferencesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for SharedPrefsCardStore
object ApiClientFactory : (Scope, ParametersHolder) -> SharedPrefsCardStore {
   override fun invoke(scope: Scope, params: ParametersHolder): SharedPrefsCardStore {
      // Reads PreferencesStore.instance directly instead of resolving it from the scope, so every
      // store built here wraps that one object.
      return SharedPrefsCardStore(shared = PreferencesStore.instance)
   }
}
