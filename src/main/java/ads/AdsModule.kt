package ads

import app.util2.PreferencesStore
import auth.LoginRepository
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
}
