package auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.card.usecase.ActiveUserStore
import app.util2.PreferencesStore
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import outcome.Outcome
import outcome.Success
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.db.PlantainDatabase

// Sign in and out through the AuthRepository the app's Koin gives a fragment (LoginGoogleImpl):
// Google's sign-in screen answers with an account, Firebase Auth signs the test user in, and
// FirebaseAuthService's uid follows.
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    /** A screen of the app's kind: it takes its AuthRepository when created, as CardsFragment does. */
    class SignInScreen : Fragment() {
        val auth: AuthRepository by inject { parametersOf(this) }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            auth
        }
    }

    @After
    fun stop() {
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun signInThenOut() {
        PreferencesStore.getInstance().setPrivacyAccepted(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val screen = SignInScreen()
        activity.supportFragmentManager.beginTransaction().add(screen, "sign-in").commitNow()
        val user = GlobalContext.get().get<ActiveUserStore>()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("local", user.dataStore.value)

        var signedIn: Outcome<FBUserData>? = null
        screen.lifecycleScope.launch { signedIn = screen.auth.signIn() }
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // Google's sign-in screen: the chosen account, with the id token for Firebase
        val account = GoogleSignInAccount.zaa(
            "1001", "id-token", "test.user@example.com", "Test User", null, null, null,
            Long.MAX_VALUE / 1000, "1001", emptySet()
        )
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        runUntil { signedIn != null && user.dataStore.value != "local" }
        assertEquals(Success(FBUserData("test-user", "test.user@example.com", "Test User")), signedIn)
        assertEquals("test-user", user.dataStore.value)
        assertEquals("test-user", user.currentUid)

        var signedOut: Result<Unit>? = null
        screen.lifecycleScope.launch { signedOut = screen.auth.signOut() }
        runUntil { signedOut != null && user.dataStore.value == "local" }
        assertEquals(Result.success(Unit), signedOut)
        assertEquals("local", user.dataStore.value)
        controller.pause().stop().destroy()
    }
}
