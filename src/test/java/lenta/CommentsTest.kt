package lenta

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.util2.PreferencesStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import lenta.comments.LentaCommentsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment

// The comments sheet of a feed message, opened from the home feed of the seeded Firestore.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class CommentsTest {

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
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(90) { if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
        val home = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as ReaderFragment
        waitFor { (home.requireBinding().lentaRecyclerView.adapter?.itemCount ?: 0) >= 2 }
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

    /** Lets the app run until done() holds (at most 20 s). */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The sheet of the message, opened by a tap on its row in the feed. */
    private fun openSheet(text: String): LentaCommentsDialog {
        val home = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as ReaderFragment
        rows(home.requireBinding().lentaRecyclerView).first { text in texts(it) }.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is LentaCommentsDialog } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<LentaCommentsDialog>().single()
        waitFor { sheet.binding.textTextView.text.isNotEmpty() }
        return sheet
    }

    private fun comments(messageId: String): List<Map<String, Any?>> {
        var found: List<Map<String, Any?>>? = null
        FirebaseFirestore.getInstance().collection("comment2").whereEqualTo("messageId", messageId).get()
            .addOnSuccessListener { s -> found = s.documents.map { mapOf("comment" to it.getString("comment"), "likes" to it.getLong("likes")) } }
        waitFor { found != null }
        return found!!
    }

    @Test
    fun signedOutUserReadsCommentsButCannotSend() {
        val sheet = openSheet("На Невском проспекте закрыт вестибюль")
        val binding = sheet.binding
        waitFor { binding.commentsRecyclerView.adapter!!.itemCount == 1 }
        assertEquals("На Невском проспекте закрыт вестибюль", binding.textTextView.text.toString())
        assertTrue("Спасибо, пойду через Гостиный двор" in texts(rows(binding.commentsRecyclerView).single()))
        // no form without sign-in, only the call to sign in
        assertFalse(binding.sendButton.isShown)
        assertFalse(binding.newCommentLayout.isShown)
        assertTrue(binding.authTextView.isShown)
    }

    @Test
    fun signedInUserSendsACommentThatAppearsInTheSheet() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        waitFor { FirebaseAuth.getInstance().currentUser != null }
        val sheet = openSheet("Автобус 22 идёт с опозданием")
        val binding = sheet.binding
        assertTrue(binding.noCommentsTextView.isShown)
        binding.newCommentTextView.setText("Уже пришёл")
        waitFor { binding.sendButton.isShown }
        binding.sendButton.performClick()
        waitFor { binding.commentsRecyclerView.adapter!!.itemCount == 1 && binding.newCommentTextView.text.isNullOrEmpty() }
        assertEquals(listOf("Уже пришёл"), comments("m2").map { it["comment"] })
        val shown = rows(binding.commentsRecyclerView).map { texts(it) }
        assertEquals(1, shown.size)
        assertTrue("Уже пришёл" in shown[0])
        // the form is cleared for the next comment
        assertEquals("", binding.newCommentTextView.text.toString())
    }

    @Test
    fun likeOfACommentIsCountedOnce() {
        val sheet = openSheet("На Невском проспекте закрыт вестибюль")
        waitFor { sheet.binding.commentsRecyclerView.adapter!!.itemCount == 1 }
        val row = rows(sheet.binding.commentsRecyclerView).single()
        row.findViewById<View>(R.id.likeButton).performClick()
        waitFor { "👍 1" in texts(rows(sheet.binding.commentsRecyclerView).single()) }
        // the same comment, changed in place: its row is kept, not replaced by a new one
        assertSame(row, rows(sheet.binding.commentsRecyclerView).single())
        assertEquals(1L, comments("m1").single()["likes"])
        assertTrue("👍 1" in texts(rows(sheet.binding.commentsRecyclerView).single()))
        rows(sheet.binding.commentsRecyclerView).single().findViewById<View>(R.id.likeButton).performClick()
        run(2)
        assertEquals(1L, comments("m1").single()["likes"])
    }

    @Test
    fun theSheetKeepsItsMessageWhenTheScreenIsRecreated() {
        openSheet("На Невском проспекте закрыт вестибюль")
        controller.recreate()
        waitFor { activity.supportFragmentManager.fragments.any { it is LentaCommentsDialog } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<LentaCommentsDialog>().single()
        waitFor { sheet.binding.textTextView.text.isNotEmpty() }
        assertEquals("На Невском проспекте закрыт вестибюль", sheet.binding.textTextView.text.toString())
    }
}
