package app.di

import app.card.usecase.ActiveUserStore
import app.card.usecase.CardRepository
import app.card.usecase.MainCardDeps
import app.card.usecase.MainCardHolder
import app.card.usecase.MainCardStore
import app.card.usecase.RenameCardUseCase
import app.card.usecase.RideRepository
import app.card.usecase.RideUseCase
import app.card.usecase.SaveUserCustomCardDeps
import app.card.usecase.SetCardMainUseCase
import app.card.usecase.TripRepository
import app.cards.CardsContract
import app.cards.CardsViewModelImpl
import app.nfc.ScanResultSource
import ads.Advertising
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Specific object for CardsViewModelImpl
object ViewModelDefinition : (Scope, ParametersHolder) -> CardsContract {
   /**
    * Resolves thirteen dependencies. Every type must be registered in a loaded module, and
    * ActiveUserStore resolves only through the binds on FirebaseAuthService.
    */
   override fun invoke(scope: Scope, params: ParametersHolder): CardsContract {

      val tripUseCase = scope.get<RideUseCase>()
      val tripRepo = scope.get<RideRepository>()
      val store = scope.get<ActiveUserStore>()
      val cardStore = scope.get<MainCardHolder>()
      val deps = scope.get<MainCardDeps>()
      val renameUseCase = scope.get<RenameCardUseCase>()
      val setMainUseCase = scope.get<SetCardMainUseCase>()
      val cardRepo = scope.get<CardRepository>()
      val savingDeps = scope.get<SaveUserCustomCardDeps>()
      val scanSource = scope.get<ScanResultSource>()
      // MainCardStore is a factory, so this instance differs from the ones held inside cardStore
      // and deps. They share state only through PreferencesStore.instance.
      val mainCardStore = scope.get<MainCardStore>()
      val ads = scope.get<Advertising>()
      val tripSvc = scope.get<TripRepository>()

      return CardsViewModelImpl(
         mainCardStore = mainCardStore,
         scanResultSource = scanSource,
         tripUseCase = tripUseCase,
         tripRepository = tripRepo,
         activeUserStore = store,
         mainCardHolder = cardStore,
         mainCardDeps = deps,
         renameCardUseCase = renameUseCase,
         setCardMainUseCase = setMainUseCase,
         cardRepository = cardRepo,
         saveUserCustomCardDeps = savingDeps,
         ads = ads,
         tripSvc = tripSvc
      )
   }
}
