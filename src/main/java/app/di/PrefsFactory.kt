package app.di

import app.card.usecase.RideRepository
import app.repository.ApiEntryPoint
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for RideRepository
object PrefsFactory : (Scope, ParametersHolder) -> RideRepository {
   /**
    * Each call builds a new repository over the ApiEntryPoint registered elsewhere, and throws if
    * none is registered.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): RideRepository {

      val apiEntryPoint = scope.get<ApiEntryPoint>()
      return RideRepository(apiEntry = apiEntryPoint)
   }
}
