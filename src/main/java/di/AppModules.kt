package di

import org.koin.dsl.module

/**
 * The modules PlantainApp starts Koin with are made from the definitions in di/AppModule.kt,
 * app/di/AppModules.kt, app/di2/ModuleDefinitions.kt, app/di4/AppModule.kt and reader/AppModules.kt:
 * each line moves here (or to the module beside it) when its class comes into the build.
 */
object AppModules {
    val appModule = module {
    }
}
