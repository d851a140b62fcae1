package ads

import org.koin.dsl.module

val adsModule = module {
}
