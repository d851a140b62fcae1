package app.di

import app.card.usecase.SpbCardDeleterImpl
import app.card.usecase.TripRepository
import app.repository.RideRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for SpbCardDeleterImpl
object RemoteSourceFactory : (Scope, ParametersHolder) -> TripRepository {
   /**
    * Registered under the TripRepository interface, so consumers receive SpbCardDeleterImpl without
    * naming it.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): TripRepository {

      val prefRepo = scope.get<RideRepository>()
      return SpbCardDeleterImpl(spbCardRepository = prefRepo)
   }
}
