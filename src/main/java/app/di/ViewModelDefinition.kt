/*
 * Builds the cards view model by resolving the use cases, dependency holders, user store and
 * advertising from the scope and passing them by name to CardsViewModelImpl. The result is exposed
 * only as CardsContract.
 */
package app.di

import app.card.usecase.ActiveUserStore
import app.card.usecase.DeleteCardUseCase
import app.card.usecase.GetCardsUseCase
import app.card.usecase.GetRidesUseCase
import app.card.usecase.MainCardDeps
import app.card.usecase.RenameCardUseCase
import app.card.usecase.SaveUserCustomCardDeps
import app.card.usecase.SetCardMainUseCase
import app.card.usecase.TripRepository
import app.cards.CardsContract
import app.cards.CardsViewModelImpl
import ads.Advertising
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for CardsViewModelImpl
object ViewModelDefinition : (Scope, ParametersHolder) -> CardsContract {
   /**
    * Resolves ten dependencies. Every type must be registered in a loaded module, and
    * ActiveUserStore resolves only through the binds on FirebaseAuthService.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): CardsContract {

      // Resolution runs top to bottom and stops at the first missing definition, so no view model
      // is built if any lookup throws.
      val tripUseCase = scope.get<GetRidesUseCase>()
      // The local tripRepo holds a GetCardsUseCase and is passed as getCards, while cardRepo below
      // holds a DeleteCardUseCase.
      val tripRepo = scope.get<GetCardsUseCase>()
      val store = scope.get<ActiveUserStore>()
      // MainCardDeps and SetCardMainUseCase each construct their own SharedPrefsCardStore through
      // the factory.
      val deps = scope.get<MainCardDeps>()
      val renameUseCase = scope.get<RenameCardUseCase>()
      val setMainUseCase = scope.get<SetCardMainUseCase>()
      val cardRepo = scope.get<DeleteCardUseCase>()
      val savingDeps = scope.get<SaveUserCustomCardDeps>()
      val ads = scope.get<Advertising>()
      val tripSvc = scope.get<TripRepository>()

      // Arguments are named, so their order here need not follow the lookups; tripRepository
      // receives the SpbCardDeleterImpl built for TripRepository.
      return CardsViewModelImpl(
         rides = tripUseCase,
         getCards = tripRepo,
         activeUser = store,
         mainCardDeps = deps,
         renameCard = renameUseCase,
         setCardMain = setMainUseCase,
         cardRepository = cardRepo,
         saveUserCustomCardDeps = savingDeps,
         tripRepository = tripSvc,
         ads = ads,
      )
   }
}
