package repository

import app.di2.ContextSingletonDefinition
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
}
