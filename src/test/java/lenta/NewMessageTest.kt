package lenta

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.content.CityCache
import app.util2.PreferencesStore
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import lenta.comments.NewMessageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import privacy.PrivacyFragment
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment

// The new message screen, opened by the feed's add button on the home screen: sign-in, the privacy
// terms, the message written to Firestore, the 15-minute pause before the next one.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class NewMessageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun home() {
        System.clearProperty("firestore.seed")
        FirebaseFirestore.getInstance()
        System.setProperty("firestore.seed", "stubs/data/lenta.json")
        CityCache.cities.clear()
        PreferencesStore.getInstance().setPrivacyAccepted(true)
        PreferencesStore.getInstance().lastMessageCreationDate = null
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(90) { if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
        run(1)
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openScreen(): NewMessageFragment {
        val home = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as ReaderFragment
        home.requireBinding().addCommentButton.performClick()
        run(1)
        return activity.supportFragmentManager.findFragmentById(R.id.rootContent) as NewMessageFragment
    }

    /** Google's sign-in screen answers OK, by default with the user's account. */
    private fun signInWithGoogle(
        answer: Intent = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(
            "1001", "id-token", "test.user@example.com", "Test User", null, null, null,
            Long.MAX_VALUE / 1000, "1001", emptySet()
        ))
    ) {
        repeat(100) { if (shadowOf(activity).peekNextStartedActivityForResult() == null) run(1) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        run(2)
    }

    private fun write(screen: NewMessageFragment, text: String) {
        val view = screen.requireView()
        view.findViewById<TextView>(R.id.authorEditView).text = "Тест"
        view.findViewById<TextView>(R.id.messageTextView).text = text
        view.findViewById<View>(R.id.saveButton).performClick()
        run(2)
    }

    private fun messages(): List<String?> {
        var found = emptyList<String?>()
        FirebaseFirestore.getInstance().collection("message2").get()
            .addOnSuccessListener { s -> found = s.documents.map { it.getString("message") } }
        run(1)
        return found
    }

    @Test
    fun signedInUserWritesAMessageAfterAcceptingThePrivacyTerms() {
        val screen = openScreen()
        // signed out: only the sign-in button
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.authLayout).visibility)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.messageLayout).visibility)
        screen.requireView().findViewById<View>(R.id.authButton).performClick()
        signInWithGoogle()
        // a new account accepts the privacy terms again
        val consent = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as PrivacyFragment
        consent.requireView().findViewById<View>(R.id.acceptButton).performClick()
        run(1)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.messageLayout).visibility)
        write(screen, "Поезда ходят с увеличенным интервалом")
        assertTrue("Поезда ходят с увеличенным интервалом" in messages())
        // sent: back home, where the feed shows it
        run(2)
        val home = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as ReaderFragment
        assertTrue(home.isResumed)
    }

    @Test
    fun secondMessageWithinFifteenMinutesIsRefused() {
        FirebaseAuth.getInstance().signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("token", null))
        run(1)
        write(openScreen(), "Первое")
        assertTrue("Первое" in messages())
        val screen = openScreen()
        write(screen, "Второе")
        assertTrue("Следующее сообщение можно отправить через 15 минут после предыдущего" in texts(screen.requireView()))
        assertEquals(listOf(false), listOf("Второе" in messages()))
    }

    @Test
    fun addStationButtonWorksAgainOnceTheSearchSheetCloses() {
        val screen = openScreen()
        val button = screen.requireView().findViewById<View>(R.id.addStationButton)
        button.performClick()
        run(1)
        assertEquals(false, button.isEnabled)
        screen.bottomSheet!!.dismiss()
        run(1)
        assertTrue(button.isEnabled)
    }

    @Test
    fun googleSignInWithoutAnAccountLeavesTheScreenSignedOut() {
        val screen = openScreen()
        screen.requireView().findViewById<View>(R.id.authButton).performClick()
        signInWithGoogle(Intent())
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.authLayout).visibility)
    }
}
