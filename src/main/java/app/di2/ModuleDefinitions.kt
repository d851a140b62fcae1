package app.di2

import advertising.AdStateProvider
import android.content.Context
import api.PlantainApi
import common.NullChecks
import config.ConfigRepository
import data.FavoritesRepository
import data.PlantainRepository
import data.RouteRepository
import app.devices.DeviceViewModel
import donate.DonateViewModel
import ui.faq.FaqViewModel
import main.MainViewModel
import app.news.NewsFeature
import org.koin.core.module.Module
import org.koin.dsl.module
import payment.PaymentUrlBuilder
import payment.PaymentViewModel
import plus.yeti.plantain.db.PlantainDatabase
import app.route.viewmodel.RouteViewModel
import app.route.viewmodel.WayViewModel
import mappers.GetWrappedAllRouteUseCase
import mappers.RouteResourceHolder
import ui.filter.FilterAdapter
import app.search.SearchViewModel
import service.AppService
import settings.SettingsViewModel
import statistic.StatisticRepository
import statistic.StatisticViewModel
import app.repository.TelemetryCallback
import usecase.GetAllRouteUseCase
import usecase.RemoteConfigService
import usecase.ResourceDataSource
import usecase.RouteRemoteSource
import usecase.RouteResourceRepository
import app.util2.PreferencesStore
import app.util2.ResourceProvider
import app.util2.ViewUtils

/**
 * Koin module wiring the app; single entries are created once per container, factory entries build
 * a new instance on every get.
 */
object ModuleDefinitions {
    @JvmStatic
    val module: Module = module {
        single<PlantainApi>(definition = NetworkClientDefinition.instance)
        single<ResourceProvider>(definition = PermissionSingletonDefinition.instance)
        single<AdStateProvider>(definition = ActivityScopedDefinition.instance)

        // Always starts from 0, so each resolution gets a fresh callback with no carried-over
        // value.
        factory<TelemetryCallback> { TelemetryCallback(0) }
        factory<PlantainRepository> { PlantainRepository(plantainDatabase = get<PlantainDatabase>(), api = get<PlantainApi>()) }
        factory<RouteRepository>(definition = ServiceFactoryDefinition.instance)
        factory<FavoritesRepository>(definition = DatabaseFactoryDefinition.instance)
        factory<StatisticRepository>(definition = ReviewFactoryDefinition.instance)
        factory<FilterAdapter>(definition = RepositoryFactoryDefinition.instance)
        factory<ConfigRepository>(definition = ApplicationFactoryDefinition.instance)
        factory<PaymentUrlBuilder>(definition = AuthViewModelFactoryDefinition.instance)
        factory<AppService> { AppService() }
        factory<RouteViewModel> { RouteViewModel(resources = get<ResourceProvider>()) }
        // Locale is read when each instance is built, so a language change affects only use cases
        // resolved afterwards.
        factory<GetWrappedAllRouteUseCase> { GetWrappedAllRouteUseCase(resources = get<ResourceProvider>(), useCase = get<GetAllRouteUseCase>(), isRussianLocale = ViewUtils.isRussianLanguage()) }
        factory<GetAllRouteUseCase> { GetAllRouteUseCase(repository = get<RouteRepository>()) }
        factory<ResourceDataSource> { ResourceDataSource(resources = get<ResourceProvider>()) }
        factory<RouteRemoteSource> { RouteRemoteSource(repository = get<RouteRepository>()) }
        factory<RemoteConfigService> { RemoteConfigService(plantainRepository = get<PlantainRepository>(), preferencesStore = get<PreferencesStore>(), favoritesRepository = get<FavoritesRepository>()) }
        // Requires a Context definition in the container; resolution fails if none is registered.
        factory<RouteResourceHolder> { RouteResourceHolder(context = get<Context>(), resources = get<ResourceProvider>()) }
        factory<RouteResourceRepository> { RouteResourceRepository(resourceHolder = get<RouteResourceHolder>()) }
        factory<NullChecks> { NullChecks() }

        // View models are factories, so each screen request yields a separate instance with no
        // shared state.
        factory<NewsFeature>(definition = GroupViewModelDefinition.instance)
        factory<FaqViewModel>(definition = FaqViewModelDefinition.instance)
        factory<SettingsViewModel>(definition = SettingsViewModelDefinition.instance)
        factory<DonateViewModel>(definition = DonateViewModelDefinition.instance)
        factory<DeviceViewModel>(definition = DeviceViewModelDefinition.instance)
        factory<WayViewModel>(definition = WayViewModelDefinition.instance)
        factory<SearchViewModel>(definition = ChatViewModelDefinition.instance)
        factory<MainViewModel>(definition = MainViewModelDefinition.instance)
        factory<StatisticViewModel>(definition = ProfileViewModelDefinition.instance)
        factory<PaymentViewModel>(definition = SearchViewModelDefinition.instance)
    }
}
