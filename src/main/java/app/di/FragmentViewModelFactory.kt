package app.di

import androidx.fragment.app.Fragment
import app.card.usecase.OnUserLoggedInDeps
import auth.AuthRepository
import auth.LoginGoogleImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for GoogleLoginImpl
object FragmentViewModelFactory : (Scope, ParametersHolder) -> AuthRepository {
   /**
    * The caller must supply a Fragment through parametersOf, otherwise params.get throws. The
    * result holds that fragment, so it is a factory and not shared.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): AuthRepository {
      // The fragment is passed in as a definition parameter
      val fragment = params.get<Fragment>()
      val prefs = scope.get<OnUserLoggedInDeps>()

      return LoginGoogleImpl(fragment = fragment, onUserLoggedIn = prefs)
   }
}
