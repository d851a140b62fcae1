package auth

import com.google.firebase.auth.FirebaseAuth

/**
 * Puts the signed-in user's uid, or "local" when no one is signed in, into the service's uid flow.
 */
class AuthStateListener(private val service: FirebaseAuthService) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        service.localStore.value = auth.currentUser?.uid ?: "local"
    }
}
