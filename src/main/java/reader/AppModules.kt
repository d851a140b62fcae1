/*
 * Koin module that binds ReaderContract view models to HomeViewModelDefinition, which builds
 * HomeViewModelImpl.
 */
package reader

import app.reader.card.ReaderContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val AppModules: Module = module {
    viewModel<ReaderContract>(definition = HomeViewModelDefinition)
}
