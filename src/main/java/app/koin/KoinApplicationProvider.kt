package app.koin

import org.koin.core.Koin as DependencyContainer
import org.koin.core.context.GlobalContext

/**
 * Reading koinApplication throws until Koin's GlobalContext holds a started Koin.
 */
interface KoinApplicationProvider {
    val koinApplication: DependencyContainer
        get() = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
}
