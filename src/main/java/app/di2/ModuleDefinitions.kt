package app.di2

import advertising.AdStateProvider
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
import service.AppService
import settings.SettingsViewModel
import statistic.StatisticRepository
import statistic.StatisticViewModel
import app.repository.TelemetryCallback
import usecase.RouteRemoteSource
import app.util2.PreferencesStore

/**
 * Koin module wiring the app; single entries are created once per container, factory entries build
 * a new instance on every get.
 */
object ModuleDefinitions {
    @JvmStatic
    val module: Module = module {
        single<PlantainApi>(definition = NetworkClientDefinition.instance)
        single<AdStateProvider>(definition = ActivityScopedDefinition.instance)

        // Always starts from 0, so each resolution gets a fresh callback with no carried-over
        // value.
        factory<TelemetryCallback> { TelemetryCallback(0) }
        factory<PlantainRepository> { PlantainRepository(plantainDatabase = get<PlantainDatabase>(), api = get<PlantainApi>()) }
        factory<FavoritesRepository>(definition = DatabaseFactoryDefinition.instance)
        factory<StatisticRepository>(definition = ReviewFactoryDefinition.instance)
        factory<ConfigRepository>(definition = ApplicationFactoryDefinition.instance)
        factory<PaymentUrlBuilder>(definition = AuthViewModelFactoryDefinition.instance)
        factory<AppService> { AppService() }
        factory<RouteRemoteSource> { RouteRemoteSource(repository = get<RouteRepository>()) }
        factory<NullChecks> { NullChecks() }

        // View models are factories, so each screen request yields a separate instance with no
        // shared state.
        factory<NewsFeature>(definition = GroupViewModelDefinition.instance)
        factory<FaqViewModel>(definition = FaqViewModelDefinition.instance)
        factory<SettingsViewModel>(definition = SettingsViewModelDefinition.instance)
        factory<DonateViewModel>(definition = DonateViewModelDefinition.instance)
        factory<DeviceViewModel>(definition = DeviceViewModelDefinition.instance)
        factory<MainViewModel>(definition = MainViewModelDefinition.instance)
        factory<StatisticViewModel>(definition = ProfileViewModelDefinition.instance)
        factory<PaymentViewModel>(definition = SearchViewModelDefinition.instance)
    }
}
