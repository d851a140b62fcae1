package di

import app.card.usecase.DeleteCardUseCase
import app.card.usecase.GetCardsUseCase
import app.card.usecase.GetRidesUseCase
import app.card.usecase.MainCardDeps
import app.card.usecase.MainCardHolder
import app.card.usecase.OnUserLoggedInDeps
import app.card.usecase.RenameCardUseCase
import app.card.usecase.SaveUserCustomCardDeps
import app.card.usecase.SetCardMainUseCase
import app.card.usecase.SharedPrefsCardStore
import app.card.usecase.TripRepository
import app.cards.CardsContract
import app.cards.history.HistoryRepository
import app.cards.history.HistoryRepositoryImpl
import app.devices.DeviceRepository
import app.devices.DeviceRepositoryImpl
import app.di.ApiClientFactory
import app.di.ChatControllerFactory
import app.di.ContextRepositoryFactory
import app.di.ContextStoreFactory
import app.di.FragmentViewModelFactory
import app.di.LocalDataFactory
import app.di.NotificationFactory
import app.di.PrefsFactory
import app.di.ProviderFactory
import app.di.ReaderFactory
import app.di.RemoteSourceFactory
import app.di.StoreFactory
import app.di.ViewModelDefinition
import app.di2.PermissionSingletonDefinition
import app.search.StationRepository
import app.search.StationRepositoryImpl
import auth.AuthRepository
import app.util2.ResourceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import plus.yeti.plantain.db.PlantainDatabase

/**
 * The modules PlantainApp starts Koin with are made from the definitions in di/AppModule.kt,
 * app/di/AppModules.kt, app/di2/ModuleDefinitions.kt, app/di4/AppModule.kt and reader/AppModules.kt:
 * each line moves here (or to the module beside it) when its class comes into the build.
 */
object AppModules {
    val appModule = module {

        // One database instance for the whole Koin container, shared by every definition.
        single<PlantainDatabase> {
            PlantainDatabase.Companion.getDatabase(androidContext())
        }

        // The cards and their rides: the history store, the tab's use cases and view model.
        factory<HistoryRepository> { HistoryRepositoryImpl(get()) }
        // The supported devices, from Firestore's device collection.
        factory<DeviceRepository> { DeviceRepositoryImpl(get()) }
        factory<SharedPrefsCardStore>(definition = ApiClientFactory)
        factory<GetCardsUseCase>(definition = PrefsFactory)
        factory<GetRidesUseCase>(definition = StoreFactory)
        factory<MainCardDeps>(definition = ContextStoreFactory)
        factory<MainCardHolder>(definition = ProviderFactory)
        factory<RenameCardUseCase>(definition = LocalDataFactory)
        factory<DeleteCardUseCase>(definition = ReaderFactory)
        factory<SaveUserCustomCardDeps>(definition = ContextRepositoryFactory)
        factory<TripRepository>(definition = RemoteSourceFactory)
        factory<OnUserLoggedInDeps>(definition = ChatControllerFactory)
        factory<SetCardMainUseCase>(definition = NotificationFactory)
        viewModel<CardsContract>(definition = ViewModelDefinition)
        single<ResourceProvider>(definition = PermissionSingletonDefinition)
        // Sign-in: LoginGoogleImpl on the fragment given with parametersOf.
        factory<AuthRepository>(definition = FragmentViewModelFactory)

        factory<StationRepository> {
            StationRepositoryImpl(get())
        }
    }
}
