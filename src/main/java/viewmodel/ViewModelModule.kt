package viewmodel

import app.di2.PaymentViewModelDefinition
import app.tours.ToursFeature
import app.tours.TourViewModelImpl
import market.CachedTourCategories
import market.GetToursUseCase
import market.MarketRepository
import market.MarketViewModel
import market.MarketViewModelImpl
import org.koin.dsl.module
import payment.PaymentViewModel

val viewModelModule = module {
    factory<MarketViewModel> { MarketViewModelImpl(get<MarketRepository>(), get<CachedTourCategories>()) }
    factory<ToursFeature> { TourViewModelImpl(get<GetToursUseCase>()) }
    factory<PaymentViewModel>(definition = PaymentViewModelDefinition)
}
