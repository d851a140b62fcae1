package ads

import advertising.AdStateProvider
import app.di2.ActivityScopedDefinition
import app.util2.PreferencesStore
import auth.LoginRepository
import lifecycle.PauseResumeObserver
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val adsModule = module {
    // Resolves LoginRepository at first request; since it is a factory, this singleton keeps
    // whichever instance it got then.
    single<Advertising> {
        AdvertisingImpl(
            sharedPrefs = get<PreferencesStore>(),
            loginRepository = get<LoginRepository>()
        )
    }
    single<PauseResumeObserver> { PauseResumeObserver(androidApplication()) }
    single<AdStateProvider>(definition = ActivityScopedDefinition)
}
