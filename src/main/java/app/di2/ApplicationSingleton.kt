/*
 * Koin definition that resolves the Application from the calling scope, with no qualifier or
 * parameters, and passes it to a new NfcForegroundDispatcherImpl.
 */
package app.di2

import android.app.Application
import app.nfc.NfcForegroundDispatcherImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationSingleton : Function2<Scope, ParametersHolder, NfcForegroundDispatcherImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): NfcForegroundDispatcherImpl =
        NfcForegroundDispatcherImpl(scope.get(Application::class, null, null))
}
