package app.koin

import di.DependencyContainer
import globals.GlobalState

/**
 * Reading koinApplication throws until GlobalState.container is set.
 */
interface KoinApplicationProvider {
    val koinApplication: DependencyContainer
        get() = GlobalState.container ?: error("KoinApplication has not been started")
}
