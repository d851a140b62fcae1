package repository

import org.koin.dsl.module

val repositoryModule = module {
}
