package repository

import android.content.Context
import app.devices.DeviceRepository
import app.devices.DeviceRepositoryImpl
import app.di2.StatisticFactoryDefinition
import app.di2.AuthViewModelFactoryDefinition
import app.di2.ContextSingletonDefinition
import app.di2.RepositoryFactoryDefinition
import app.di2.ServiceFactoryDefinition
import app.metro.LocalMetroInfoRepository
import app.repository.CardRepository
import app.repository.CardRepositoryImpl
import app.repository.GetCardUseCase
import app.repository.RideRepository
import app.usecase.GetInitRouteUseCase
import app.usecase.GetRouteVariantWrapper
import app.util2.PreferencesStore
import app.util2.ResourceProvider
import app.util2.ViewUtils
import auth.LoginRepository
import city.CityRepository
import data.RouteRepository
import mappers.GetWrappedAllRouteUseCase
import mappers.RouteResourceHolder
import market.CachedTourCategories
import market.GetToursUseCase
import market.MarketRepository
import org.koin.dsl.module
import payment.PaymentUrlBuilder
import plus.yeti.plantain.db.PlantainDatabase
import routing.MetroRouteFinder
import routing.RouteFinder
import statistic.StatisticRepository
import ui.filter.FilterAdapter
import usecase.GetAllRouteUseCase
import usecase.RemoteConfigService

val repositoryModule = module {
    single<CityRepository>(definition = ContextSingletonDefinition)
    factory<LoginRepository> { LoginRepository(db = get<PlantainDatabase>()) }
    factory<RouteFinder> { MetroRouteFinder() }
    factory<RemoteConfigService> { RemoteConfigService(database = get<PlantainDatabase>(), preferencesStore = get<PreferencesStore>()) }
    factory<LocalMetroInfoRepository> { LocalMetroInfoRepository(database = get<PlantainDatabase>()) }
    factory<RouteRepository>(definition = ServiceFactoryDefinition)
    factory<FilterAdapter>(definition = RepositoryFactoryDefinition)
    // Locale is read when each instance is built, so a language change affects only use cases
    // resolved afterwards.
    factory<GetWrappedAllRouteUseCase> { GetWrappedAllRouteUseCase(res = get<ResourceProvider>(), getAllRouteUseCase = get<GetAllRouteUseCase>(), extended = ViewUtils.isRussianLanguage()) }
    factory<GetAllRouteUseCase> { GetAllRouteUseCase(routeRepository = get<RouteRepository>()) }
    factory<GetInitRouteUseCase> { GetInitRouteUseCase(resourceProvider = get<ResourceProvider>()) }
    // Requires a Context definition in the container; resolution fails if none is registered.
    factory<RouteResourceHolder> { RouteResourceHolder(context = get<Context>(), res = get<ResourceProvider>()) }
    factory<GetRouteVariantWrapper> { GetRouteVariantWrapper(holder = get<RouteResourceHolder>()) }
    factory<MarketRepository> { MarketRepository() }
    factory<CachedTourCategories> { CachedTourCategories(get<GetToursUseCase>()) }
    factory<PaymentUrlBuilder>(definition = AuthViewModelFactoryDefinition)
    // Built from the card, user and ride DAOs of the same database.
    factory<CardRepository> {
        CardRepository(
            get<PlantainDatabase>().cardDao(),
            get<PlantainDatabase>().userDao(),
            get<PlantainDatabase>().rideDao()
        )
    }
    // Requests for RideRepository get a CardRepositoryImpl, which holds the database and a
    // newly built CardRepository.
    factory<RideRepository> {
        CardRepositoryImpl(get<PlantainDatabase>(), get<CardRepository>())
    }
    factory<GetCardUseCase> {
        GetCardUseCase(get<CardRepository>())
    }
    factory<StatisticRepository>(definition = StatisticFactoryDefinition)
    factory<DeviceRepository> { DeviceRepositoryImpl(get<PlantainDatabase>()) }
}
