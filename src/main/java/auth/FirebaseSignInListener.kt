/*
 * Finishes the Firebase sign-in step by resuming the coroutine with the user's uid, email and
 * display name, or with an exception if the task failed.
 */
package auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import auth.FBUserData as AuthUserData
import auth.LoginGoogleImpl as GoogleLoginImpl

class FirebaseSignInListener(val auth: GoogleLoginImpl, val continuation: CancellableContinuation<AuthUserData>) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val firebaseAuth = FirebaseAuth.getInstance()
            // The uid is read from the FirebaseAuth singleton, not from the task result, and
            // requireNotNull throws if it is null.
            val uid = requireNotNull(firebaseAuth.uid)
            val email = task.result.user?.email
            val displayName = task.result.user?.displayName
            continuation.resumeWith(Result.success(AuthUserData(uid, email, displayName)))
        } else continuation.resumeWithException(Exception("Canceled by user 1"))
    }

}
