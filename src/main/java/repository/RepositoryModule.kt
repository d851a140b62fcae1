package repository

import app.di2.ContextSingletonDefinition
import app.repository.CardRepository
import app.repository.CardRepositoryImpl
import app.repository.GetCardUseCase
import app.repository.RideRepository
import auth.LoginRepository
import city.CityRepository
import org.koin.dsl.module
import plus.yeti.plantain.db.PlantainDatabase
import routing.MetroRouteFinder
import routing.RouteFinder
import usecase.RemoteConfigService

val repositoryModule = module {
    single<CityRepository>(definition = ContextSingletonDefinition)
    factory<LoginRepository> { LoginRepository(db = get<PlantainDatabase>()) }
    factory<RouteFinder> { MetroRouteFinder() }
    // issue 6 brings in the definition in app/di2/ModuleDefinitions.kt (the metro data) for this one
    factory<RemoteConfigService> { RemoteConfigService() }
    // Built from the card, user and ride DAOs of the same database.
    factory<CardRepository> {
        CardRepository(
            get<PlantainDatabase>().cardDao(),
            get<PlantainDatabase>().userDao(),
            get<PlantainDatabase>().rideDao()
        )
    }
    // Requests for RideRepository get a CardRepositoryImpl, which holds the database and a
    // newly built CardRepository.
    factory<RideRepository> {
        CardRepositoryImpl(get<PlantainDatabase>(), get<CardRepository>())
    }
    factory<GetCardUseCase> {
        GetCardUseCase(get<CardRepository>())
    }
}
