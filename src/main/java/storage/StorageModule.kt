package storage

import app.util2.PreferencesStore
import org.koin.dsl.module

val storageModule = module {
    // Reuses the store's own process-wide instance rather than letting Koin construct one, so
    // injected and direct callers share state.
    single<PreferencesStore> { PreferencesStore.getInstance() }
}
