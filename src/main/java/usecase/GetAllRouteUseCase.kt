package usecase

import data.RouteRepository

class GetAllRouteUseCase(val routeRepository: RouteRepository)
