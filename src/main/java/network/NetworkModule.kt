package network

import app.util2.NetworkMonitor
import org.koin.dsl.module

val networkModule = module {
    factory<NetworkMonitor> { NetworkMonitor() }
}
