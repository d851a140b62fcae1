/*
 * Wraps the Firestore instance of the default Firebase app in a FireMessageImpl.
 */
package app.di4

import sm.FireMessageImpl
import app.parameters.ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Lambda

object FirestoreClientFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // getInstance returns one shared instance and throws if the default FirebaseApp is not
        // initialized.
        val firestoreInstance = FirebaseFirestore.getInstance()
        return FireMessageImpl(firestoreInstance)
    }
}
