package di

import org.koin.dsl.module

val domainModule = module {
}
