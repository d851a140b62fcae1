package app.di2

import app.route.viewmodel.WayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a WayViewModel from the metro repository, use cases and remote config resolved in scope;
 * parameters are ignored.
 */
object WayViewModelDefinition : (Scope, ParametersHolder) -> WayViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WayViewModel = WayViewModel(
        localMetroInfoRepository = scope.get(),
        getInitRouteUseCase = scope.get(),
        getWrappedAllRouteUseCase = scope.get(),
        fetchMetroInfoData = scope.get(),
        getRouteVariantWrapper = scope.get()
    )
}
