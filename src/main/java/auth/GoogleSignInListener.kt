/*
 * Adapts the Google sign-in callback to a coroutine: it resumes with the account on success and
 * with an exception on cancel.
 */
package auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import auth.LoginGoogleImpl as GoogleLoginImpl

class GoogleSignInListener(val continuation: CancellableContinuation<GoogleSignInAccount>) : GoogleLoginImpl.SignInCallback {
    override fun onSignedIn(result: GoogleSignInAccount) {
        continuation.resumeWith(Result.success(result))
    }

    override fun onCanceled() {
        continuation.resumeWithException(Exception("Canceled by user 2"))
    }

}
