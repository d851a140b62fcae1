package app.di

import app.card.usecase.GetCardsUseCase
import app.repository.RideRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for GetCardsUseCase
object PrefsFactory : (Scope, ParametersHolder) -> GetCardsUseCase {
   /**
    * Each call builds a new use case over the RideRepository registered elsewhere, and throws if
    * none is registered.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): GetCardsUseCase {

      val apiEntryPoint = scope.get<RideRepository>()
      return GetCardsUseCase(spbCardRepository = apiEntryPoint)
   }
}
