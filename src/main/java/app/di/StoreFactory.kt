package app.di

import app.repository.RideRepository
import app.card.usecase.GetRidesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for GetRidesUseCase
object StoreFactory : (Scope, ParametersHolder) -> GetRidesUseCase {
   /**
    * Wraps the RideRepository itself, not GetCardsUseCase, so the two do not share an instance.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): GetRidesUseCase {

      val tripRepo = scope.get<RideRepository>()
      return GetRidesUseCase(spbCardRepository = tripRepo)
   }
}
