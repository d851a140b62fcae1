package repository

import auth.LoginRepository
import org.koin.dsl.module
import plus.yeti.plantain.db.PlantainDatabase

val repositoryModule = module {
    factory<LoginRepository> { LoginRepository(db = get<PlantainDatabase>()) }
}
