package di

import app.card.usecase.ActiveUserStore
import app.di.ApplicationStoreFactory
import auth.FirebaseAuthService
import org.koin.dsl.binds
import org.koin.dsl.module

val domainModule = module {
    // The single instance is shared by everyone, and binds also makes it resolvable as
    // ActiveUserStore.
    single<FirebaseAuthService>(definition = ApplicationStoreFactory) binds arrayOf(ActiveUserStore::class)
}
