package viewmodel

import app.lenta.domain.CommentsContract
import app.lenta.domain.CommentsViewModelImpl
import app.lenta.domain.LentaContract
import app.lenta.domain.NewMessageViewModel
import app.lenta.domain.NewMessageViewModelImpl
import app.lenta.domain.LentaViewModelImpl
import app.di2.ChatViewModelDefinition
import app.di2.PaymentViewModelDefinition
import app.di2.ProfileViewModelDefinition
import app.di2.SettingsViewModelDefinition
import app.di2.WayViewModelDefinition
import app.devices.DeviceRepository
import app.devices.DeviceViewModel
import app.reader.card.ReaderContract
import app.route.viewmodel.RouteViewModel
import app.route.viewmodel.WayViewModel
import app.search.SearchViewModel
import app.news.NewsViewModel
import app.tours.ToursFeature
import app.tours.TourViewModelImpl
import app.util2.ResourceProvider
import donate.DonateViewModel
import market.CachedTourCategories
import market.GetToursUseCase
import market.MarketRepository
import market.MarketViewModel
import market.MarketViewModelImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import payment.PaymentViewModel
import reader.HomeViewModelDefinition
import settings.SettingsViewModel
import ui.faq.FaqViewModel
import statistic.StatisticViewModel
import ui.filter.FilterListViewModel

val viewModelModule = module {
    factory<MarketViewModel> { MarketViewModelImpl(get<MarketRepository>(), get<CachedTourCategories>()) }
    factory<ToursFeature> { TourViewModelImpl(get<GetToursUseCase>()) }
    factory<PaymentViewModel>(definition = PaymentViewModelDefinition)
    factory<RouteViewModel> { RouteViewModel(resources = get<ResourceProvider>()) }
    factory<WayViewModel>(definition = WayViewModelDefinition)
    factory<SearchViewModel>(definition = ChatViewModelDefinition)
    factory<FilterListViewModel> { FilterListViewModel(resourceManager = get<ResourceProvider>()) }
    factory<FaqViewModel> { FaqViewModel() }
    factory<DonateViewModel> { DonateViewModel() }
    viewModel<SettingsViewModel>(definition = SettingsViewModelDefinition)
    // Registered under ReaderContract, so callers resolve the contract, not HomeViewModelImpl.
    viewModel<ReaderContract>(definition = HomeViewModelDefinition)
    viewModel<CommentsContract> {
        CommentsViewModelImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel<NewMessageViewModel> { NewMessageViewModelImpl(get(), get(), get(), get()) }
    viewModel<LentaContract> {
        LentaViewModelImpl(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { NewsViewModel() }
    factory<StatisticViewModel>(definition = ProfileViewModelDefinition)
    factory { DeviceViewModel(get<DeviceRepository>()) }
}
