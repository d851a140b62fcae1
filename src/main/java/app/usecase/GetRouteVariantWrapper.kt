package app.usecase

import mappers.RouteResourceHolder

/** The context and resources the route variants are captioned with. */
class GetRouteVariantWrapper(val holder: RouteResourceHolder)
