package app.di

import app.card.usecase.TripRemoteSource
import app.card.usecase.TripRepository
import app.repository.ApiEntryPoint
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for TripRemoteSource
object RemoteSourceFactory : (Scope, ParametersHolder) -> TripRepository {
   /**
    * Registered under the TripRepository interface, so consumers receive TripRemoteSource without
    * naming it.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): TripRepository {

      val prefRepo = scope.get<ApiEntryPoint>()
      return TripRemoteSource(prefRepo = prefRepo)
   }
}
