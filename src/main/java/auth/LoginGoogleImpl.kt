/*
 * Signs a Fragment's user in with Google and then with Firebase Auth. signIn starts the Google
 * sign-in intent through the activity result launcher and suspends until the launcher reports
 * through the stored SignInCallback. It then exchanges the account's ID token for a Firebase
 * credential and returns the user in an Outcome after onUserLoggedIn has run. signOut signs out of
 * the Google client first, and only if that succeeds does it sign out of Firebase and clear the
 * last card number. The constructor calls registerForActivityResult and requireContext, so the
 * instance must be built while the fragment is attached and early in its lifecycle.
 */
package auth

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import app.card.usecase.OnUserLoggedInDeps
import outcome.Outcome
import outcome.wrapInOutcome as outcomeOf
import app.util2.PreferencesStore

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

import plus.yeti.plantain.R

import kotlinx.coroutines.Dispatchers

class LoginGoogleImpl(
    private val fragment: Fragment,
    private val onUserLoggedIn: OnUserLoggedInDeps
) : AuthRepository {
    /**
     * Each path reports to callback once: missing data, a non-OK result code and an ApiException
     * all count as cancel, so the suspended signInUser is resumed in each case.
     */
    private val signInLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: run {
            callback?.onCanceled()
            return@registerForActivityResult
        }
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                // getResult throws ApiException on a failed sign-in; it is reported as cancel so the
                // waiting coroutine is resumed.
                val account = try {
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    callback?.onCanceled()
                    return@registerForActivityResult
                }
                callback?.onSignedIn(account)
            }
            else -> {
                callback?.onCanceled()
            }
        }
    }

    /**
     * Evaluated in the constructor, so requireContext throws if the fragment is not attached yet.
     */
    private val context = fragment.requireContext()

    /**
     * Built lazily on first use by signInClient. Requesting the ID token is what allows signInUser
     * to build a Firebase credential from the account.
     */
    private val signInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    interface SignInCallback {
        fun onSignedIn(account: GoogleSignInAccount)
        fun onCanceled()
    }

    private val signInClient by lazy {
        GoogleSignIn.getClient(fragment.requireActivity(), signInOptions)
    }

    /**
     * Replaced at the start of every signInUser call, so only the most recent sign-in's
     * continuation receives the launcher's result.
     */
    private var callback: SignInCallback? = null

    /**
     * If the Google sign-out fails, the failure is returned unchanged, the Firebase session stays
     * and the last card number is kept.
     */
    override suspend fun signOut(): Result<Unit> {
        val res = googleSignOut()
        res.onSuccess {
            FirebaseAuth.getInstance().signOut()
            PreferencesStore.instance.setLastCardNumber(null)
        }
        return res
    }

    /**
     * Turns the Task listeners into a suspended Result, so a failure is returned as a value rather
     * than thrown.
     */
    private suspend fun googleSignOut(): Result<Unit> = suspendCancellableCoroutine { continuation ->
        signInClient.signOut()
            .addOnFailureListener {
                continuation.resume(Result.failure(it))
            }
            .addOnSuccessListener {
                continuation.resume(Result.success(Unit))
            }
    }

    override suspend fun signIn(): Outcome<FBUserData> = outcomeOf {
        val user = signInUser()
        // Hands the signed-in user to onUserLoggedIn in a separate coroutine
        withContext(Dispatchers.IO) {
            // withContext waits for the coroutines it launches, so signIn returns the user only
            // after onUserLoggedIn has finished.
            launch {
                onUserLoggedIn(user.uid, user.email, user.displayName)
            }
        }
        user
    }


    private suspend fun signInUser(): FBUserData {

        // The callback is set before the intent is launched so that the result handler finds it.
        // onCanceled resumes with IllegalStateException, which is thrown out of signInUser.
        val account = suspendCancellableCoroutine<GoogleSignInAccount> {
            callback = SignInContinuationCallback(it)
            val intent = signInClient.getSignInIntent()
            signInLauncher.launch(intent)
        }

        val activity = fragment.requireActivity()
        val res = suspendCancellableCoroutine<FBUserData> { continuation ->
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            credential
                .let(FirebaseAuth.getInstance()::signInWithCredential)
                .addOnCompleteListener(activity) {
                    if (!it.isSuccessful) {
                        continuation.resumeWithException(it.exception ?: IllegalStateException("sign-in failed"))
                        return@addOnCompleteListener
                    }
                    val user = FirebaseAuth.getInstance().currentUser
                    // A null currentUser after a successful task still produces a record, with an
                    // empty uid.
                    continuation.resume(
                        FBUserData(
                            uid = user?.uid.orEmpty(),
                            email = user?.email,
                            displayName = user?.displayName
                        )
                    )
                }
        }
        return res
    }
}

/**
 * Adapts the callback interface to a coroutine continuation. Each instance may receive only one of
 * its two calls, because a continuation can be resumed only once.
 */
private class SignInContinuationCallback(
    private val cont: Continuation<GoogleSignInAccount>
) : LoginGoogleImpl.SignInCallback {
    override fun onSignedIn(account: GoogleSignInAccount) {
        cont.resume(account)
    }

    override fun onCanceled() {
        cont.resumeWithException(IllegalStateException("canceled"))
    }

}
