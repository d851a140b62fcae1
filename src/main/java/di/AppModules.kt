package di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import plus.yeti.plantain.db.PlantainDatabase

/**
 * The modules PlantainApp starts Koin with are made from the definitions in di/AppModule.kt,
 * app/di/AppModules.kt, app/di2/ModuleDefinitions.kt, app/di4/AppModule.kt and reader/AppModules.kt:
 * each line moves here (or to the module beside it) when its class comes into the build.
 */
object AppModules {
    val appModule = module {

        // One database instance for the whole Koin container, shared by every definition.
        single<PlantainDatabase> {
            PlantainDatabase.Companion.getDatabase(androidContext())
        }
    }
}
