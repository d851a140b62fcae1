package network

import app.network.ApiClient
import app.util2.NetworkMonitor
import market.GetToursUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import plus.yeti.plantain.R

val networkModule = module {
    factory<NetworkMonitor> { NetworkMonitor() }
    // The tours API's address: the tours_api_url setting, unless the Koin property of that name
    // points elsewhere (the start command and the tests point it at the stand-in server).
    single<ApiClient> { ApiClient(getProperty("tours_api_url", androidContext().getString(R.string.tours_api_url))) }
    factory<GetToursUseCase> { GetToursUseCase(get<ApiClient>()) }
}
