package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SettingsViewModel

/**
 * Builds a SettingsViewModel from the resource provider resolved in scope; parameters are
 * ignored.
 */
object SettingsViewModelDefinition : (Scope, ParametersHolder) -> SettingsViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SettingsViewModel = SettingsViewModel(
        resourceProvider = scope.get()
    )
}
