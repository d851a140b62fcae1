package app.usecase

import app.util2.ResourceProvider

/** The resources the route screen's first rows are made of. */
class GetInitRouteUseCase(val resourceProvider: ResourceProvider)
