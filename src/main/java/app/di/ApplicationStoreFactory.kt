/*
 * Koin definition that builds a FirebaseAuthService from the Android Application held in the
 * scope.
 */
package app.di

import android.app.Application
import auth.FirebaseAuthService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for FirebaseAuthService
object ApplicationStoreFactory : (Scope, ParametersHolder) -> FirebaseAuthService {
   override fun invoke(scope: Scope, params: ParametersHolder): FirebaseAuthService {

      // Throws a Koin resolution error when no Application binding exists.
      val application = scope.get<Application>()
      return FirebaseAuthService(application = application)
   }
}
