/*
 * Declares the single Koin module for the card, ride and auth types, binding each to a function
 * object that builds it from the scope. Every entry except the last is a factory, so each
 * resolution constructs a new instance; the cards view model goes through viewModel, so Koin keeps
 * it with its ViewModel owner.
 */
package app.di

import app.card.usecase.MainCardDeps
import app.card.usecase.SharedPrefsCardStore as MainCardStore
import app.card.usecase.GetCardsUseCase as RideRepository
import app.card.usecase.GetRidesUseCase as RideUseCase
import auth.AuthRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
   factory<MainCardStore> (definition = ApiClientFactory)
   // RideRepository here is the import alias for GetCardsUseCase, not the
   // app.repository.RideRepository that PrefsFactory resolves.
   factory<RideRepository> (definition = PrefsFactory)
   factory<RideUseCase> (definition = StoreFactory)
   factory<MainCardDeps> (definition = ContextStoreFactory)
   factory<app.card.usecase.MainCardHolder> (definition = ProviderFactory)
   factory<app.card.usecase.RenameCardUseCase> (definition = LocalDataFactory)
   factory<app.card.usecase.DeleteCardUseCase> (definition = ReaderFactory)
   factory<app.card.usecase.SaveUserCustomCardDeps> (definition = ContextRepositoryFactory)
   factory<app.card.usecase.TripRepository> (definition = RemoteSourceFactory)
   factory<app.card.usecase.OnUserLoggedInDeps> (definition = ChatControllerFactory)
   factory<app.card.usecase.SetCardMainUseCase> (definition = NotificationFactory)
   // Resolving AuthRepository needs a Fragment passed as a definition parameter, or the definition
   // throws.
   factory<AuthRepository> (definition = FragmentViewModelFactory)
   viewModel<app.cards.CardsContract> (definition = ViewModelDefinition)
}
