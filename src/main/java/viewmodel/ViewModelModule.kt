package viewmodel

import app.reader.card.ReaderContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import reader.HomeViewModelDefinition

val viewModelModule = module {
    // Registered under ReaderContract, so callers resolve the contract, not HomeViewModelImpl.
    viewModel<ReaderContract>(definition = HomeViewModelDefinition)
}
