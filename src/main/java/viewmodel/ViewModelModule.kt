package viewmodel

import app.di2.ChatViewModelDefinition
import app.di2.WayViewModelDefinition
import app.route.viewmodel.RouteViewModel
import app.route.viewmodel.WayViewModel
import app.search.SearchViewModel
import app.util2.ResourceProvider
import org.koin.dsl.module
import ui.filter.FilterListViewModel

val viewModelModule = module {
    factory<RouteViewModel> { RouteViewModel(resources = get<ResourceProvider>()) }
    factory<WayViewModel>(definition = WayViewModelDefinition)
    factory<SearchViewModel>(definition = ChatViewModelDefinition)
    factory<FilterListViewModel> { FilterListViewModel(resourceManager = get<ResourceProvider>()) }
}
