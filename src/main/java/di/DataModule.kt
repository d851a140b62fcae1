package di

import app.di2.ApplicationSingleton
import app.nfc.NfcStateSource
import org.koin.dsl.module

val dataModule = module {
    single<NfcStateSource>(definition = ApplicationSingleton)
}
