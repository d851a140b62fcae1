/*
 * Declares a Koin module that registers three definitions under the root scope qualifier: a market
 * repository, a tour category cache built from a GetToursUseCase, and a MarketViewModel
 * implementation built from those two; each factory pulls its dependencies from the scope only
 * when it is invoked.
 */
package app.di.modules

import android.support.v4.media.DefinitionRegistrar
import app.di.definition.BeanDefinition
import org.koin.dsl.module
import app.scope.ScopeRegistry
import market.CachedTourCategories
import market.GetToursUseCase
import market.MarketRepository
import market.MarketViewModel
import market.MarketViewModelImpl

/**
 * Every factory lambda here ignores its second argument and reads dependencies only from the
 * scope.
 */
val statisticsModule = module {
    // All three definitions share this qualifier, which binds them to the root scope.
    val rootQualifier = ScopeRegistry.rootQualifier

    // Factory of CachedTourCategories built with a GetToursUseCase
    DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, CachedTourCategories::class, { scope, _ ->
            CachedTourCategories(scope.get(GetToursUseCase::class, null, null))
        }, 2), this
    )

    // Factory of MarketRepository
    DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, MarketRepository::class, { _, _ ->
            MarketRepository()
        }, 2), this
    )

    // View model factory built with a MarketRepository and a CachedTourCategories
    DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, MarketViewModel::class, { scope, _ ->
            MarketViewModelImpl(
                scope.get(MarketRepository::class, null, null),
                scope.get(CachedTourCategories::class, null, null)
            )
        }, 2), this
    )
}
