package app.di

import app.repository.ApiEntryPoint
import app.card.usecase.RideUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for RideUseCase
object StoreFactory : (Scope, ParametersHolder) -> RideUseCase {
   /**
    * Wraps the ApiEntryPoint itself, not RideRepository, so the two do not share an instance.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): RideUseCase {

      val tripRepo = scope.get<ApiEntryPoint>()
      return RideUseCase(tripRepo = tripRepo)
   }
}
