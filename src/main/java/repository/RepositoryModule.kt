package repository

import app.di2.ContextSingletonDefinition
import app.util2.PreferencesStore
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
    factory<RemoteConfigService> { RemoteConfigService(database = get<PlantainDatabase>(), preferencesStore = get<PreferencesStore>()) }
}
