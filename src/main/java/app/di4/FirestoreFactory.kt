/*
 * Wraps the default Firebase app's Firestore in a FirestoreWrapper; FirestoreClientFactory wraps
 * that same shared instance in a FireMessageImpl.
 */
package app.di4

import sm.FirestoreWrapper
import app.parameters.ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Lambda

object FirestoreFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        return FirestoreWrapper(FirebaseFirestore.getInstance())
    }
}
