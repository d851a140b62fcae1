/*
 * Builds OnUserLoggedInDeps from the scope's LoginRepository and PreferencesStore, for the login
 * flow's Google implementation.
 */
package app.di

import app.card.usecase.OnUserLoggedInDeps
import app.util2.PreferencesStore
import auth.LoginRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for OnUserLoggedInDeps
object ChatControllerFactory : (Scope, ParametersHolder) -> OnUserLoggedInDeps {
   override fun invoke(scope: Scope, params: ParametersHolder): OnUserLoggedInDeps {

      val prefs = scope.get<PreferencesStore>()
      val loginRepo = scope.get<LoginRepository>()
      // Arguments are positional, with the login repository before the preferences, matching the
      // constructor's order.
      return OnUserLoggedInDeps(loginRepo, prefs)
   }
}
