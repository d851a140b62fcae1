/*
 * Koin definition that makes sure the CityCache object is initialised, then resolves an
 * NfcCardReader from the scope and wraps it in a new TagHolderImpl.
 */
package app.di2

import app.content.CityCache
import app.nfc.NfcCardReader
import app.nfc.TagHolderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TagHolderSingleton : Function2<Scope, ParametersHolder, TagHolderImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): TagHolderImpl {
        // Accessing the object forces its initialisation.
        val cityCache = CityCache
        val reader = scope.get<NfcCardReader>()
        return TagHolderImpl(reader)
    }
}
