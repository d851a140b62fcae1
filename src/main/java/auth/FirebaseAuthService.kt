/*
 * Reports the current Firebase user's uid and email through ActiveUserStore, reading FirebaseAuth
 * afresh on each call rather than caching anything. In init it registers activity lifecycle
 * callbacks that add the auth state listener whenever an activity resumes and remove it whenever
 * one pauses. The other lifecycle events are only logged. dataStore is a read-only StateFlow
 * backed by localStore, which starts at "local".
 */
package auth

import analytics.AnalyticsLogger

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.card.usecase.ActiveUserStore

import com.google.firebase.auth.FirebaseAuth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FirebaseAuthService(application: Application) : ActiveUserStore {

    /**
     * Internal and mutable so that code in the same module can change the value, while dataStore
     * exposes it as read-only.
     */
    internal val localStore = MutableStateFlow("local")

    override val dataStore: StateFlow<String>
        get() = localStore

    /**
     * A single instance is created and reused, so onActivityPaused removes the same object that
     * onActivityResumed added.
     */
    private val authListener = AuthStateListener(this)

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                AnalyticsLogger.v(this, "Paused $activity")
                FirebaseAuth.getInstance().removeAuthStateListener(authListener)
            }

            override fun onActivityResumed(activity: Activity) {
                FirebaseAuth.getInstance().addAuthStateListener(authListener)
                AnalyticsLogger.v(this, "Resumed $activity")
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AnalyticsLogger.v(this, "Created $activity")
            }

            override fun onActivityDestroyed(activity: Activity) {
                AnalyticsLogger.v(this, "Destroyed $activity")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {
                AnalyticsLogger.v(this, "Started $activity")

            }

            override fun onActivityStopped(activity: Activity) {
                AnalyticsLogger.v(this, "Stopped $activity")
            }

        })
    }

    /**
     * Read from FirebaseAuth on each access; it is null while no user is signed in.
     */
    override val currentUid: String?
        get() = FirebaseAuth.getInstance().currentUser?.uid

    override fun logCurrentUser() {
        AnalyticsLogger.v(this, "Current user: " + FirebaseAuth.getInstance().currentUser?.displayName)
    }

    override fun currentEmail(): String? = FirebaseAuth.getInstance().currentUser?.email
}
