/*
 * Builds HomeViewModelImpl for Koin's viewModel registration by resolving its four dependencies
 * from the given scope and passing them in by name.
 */
package reader

import app.card.usecase.ActiveUserStore
import app.nfc.ScanResultSource
import app.reader.card.HomeViewModelImpl
import app.repository.GetCardUseCase
import app.repository.RideRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModelImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModelImpl {
        // Parameters are ignored; each get throws if its type has no definition, so all four types
        // must be resolvable before the view model is requested.
        val scanResultSource = scope.get<ScanResultSource>()
        val activeUserStore = scope.get<ActiveUserStore>()
        val rideRepository = scope.get<RideRepository>()
        val getCardUseCase = scope.get<GetCardUseCase>()
        return HomeViewModelImpl(
            scanResultSource = scanResultSource,
            activeUserStore = activeUserStore,
            getCardUseCase = getCardUseCase,
            rideRepository = rideRepository,
        )
    }
}
