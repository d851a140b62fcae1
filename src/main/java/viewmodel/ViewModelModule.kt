package viewmodel

import org.koin.dsl.module

val viewModelModule = module {
}
