package auth

import ak.y
import ak.z_2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.card.usecase.ActiveUserStore

import com.google.firebase.auth.FirebaseAuth

import lb.b_2

/**
 * Listens for auth state only while an activity is resumed, so no listener is registered in the
 * background.
 */
class FirebaseAuthService(application: Application) : ActiveUserStore {

    private val localStore = f4.g_2.c("local") as z_2

    override val dataStore: y
        get() = localStore

    private val authListener = AuthStateListener(this)

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                b_2.v(this, "Paused $activity")
                // Removed on pause and re-added on resume; the same instance is used so removal
                // matches the earlier add.
                FirebaseAuth.getInstance().removeAuthStateListener(authListener)
            }

            override fun onActivityResumed(activity: Activity) {
                FirebaseAuth.getInstance().addAuthStateListener(authListener)
                b_2.v(this, "Resumed $activity")
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                b_2.v(this, "Created $activity")
            }

            override fun onActivityDestroyed(activity: Activity) {
                b_2.v(this, "Destroyed $activity")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {
                b_2.v(this, "Started $activity")

            }

            override fun onActivityStopped(activity: Activity) {
                b_2.v(this, "Stopped $activity")
            }

        })
    }

    /**
     * Null while no user is signed in.
     */
    override val currentUid: String?
        get() = FirebaseAuth.getInstance().currentUser?.uid

    override fun logCurrentUser() {
        b_2.v(this, "Current user: " + FirebaseAuth.getInstance().currentUser?.displayName)
    }

    override fun currentEmail(): String? = FirebaseAuth.getInstance().currentUser?.email
}
