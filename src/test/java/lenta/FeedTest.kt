package lenta

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.util2.PreferencesStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment

// The feed on the home screen, from the app's start with the seeded Firestore (stubs/data/lenta.json).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class FeedTest {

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
        // a fresh store from the seed for each test
        System.clearProperty("firestore.seed")
        FirebaseFirestore.getInstance()
        System.setProperty("firestore.seed", "stubs/data/lenta.json")
        CityCache.cities.clear()
        PreferencesStore.getInstance().setPrivacyAccepted(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(90) { if (activity.supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
        waitFor { (feed.adapter?.itemCount ?: 0) >= 2 }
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

    private val home get() = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as ReaderFragment
    private val feed get() = home.requireBinding().lentaRecyclerView

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rowOrNull(text: String): View? {
        feed.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        feed.layout(0, 0, 720, 4000)
        return (0 until feed.childCount).map { feed.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    private fun row(text: String): View {
        feed.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        feed.layout(0, 0, 720, 4000)
        return (0 until feed.childCount).map { feed.getChildAt(it) }.first { text in texts(it) }
    }

    private fun field(docId: String, name: String): Long? {
        var value: Long? = null
        var read = false
        FirebaseFirestore.getInstance().collection("message2").document(docId).get()
            .addOnSuccessListener { value = it.getLong(name); read = true }
        waitFor { read }
        return value
    }

    @Test
    fun feedShowsSeededMessagesAndHidesTheOverComplainedOne() {
        row("Автобус 22 идёт с опозданием")
        val rows = (0 until feed.childCount).map { texts(feed.getChildAt(it)) }
        // newest first; the metro message names its station, the bus message its number; the
        // message with 14 complaints (over maxComplainsToHide) is not shown
        assertEquals(2, rows.size)
        assertEquals(listOf("Автобус 22", "Борис"), rows[0].take(2))
        // (the station shows once the metro is in Room; the first run stores it meanwhile)
        assertTrue(rows[1][0].startsWith("Метро"))
        assertEquals("Анна", rows[1][1])
        assertEquals("👍 3", rows[1][4])
    }

    @Test
    fun likeRaisesTheCountOnce() {
        row("Автобус 22 идёт с опозданием").findViewById<View>(R.id.likeButton).performClick()
        waitFor { field("299999000000", "likes") == 2L && "👍 2" in texts(row("Автобус 22 идёт с опозданием")) }
        assertEquals(2L, field("299999000000", "likes"))
        assertTrue("👍 2" in texts(row("Автобус 22 идёт с опозданием")))
        // a second tap on a liked message counts nothing
        row("Автобус 22 идёт с опозданием").findViewById<View>(R.id.likeButton).performClick()
        run(2)
        assertEquals(2L, field("299999000000", "likes"))
    }

    @Test
    fun complaintWithAReasonCountsOne() {
        row("На Невском проспекте закрыт вестибюль").findViewById<View>(R.id.complainButton).performClick()
        run(1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView, 0, 0L)
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitFor { field("300000000000", "complains") == 1L }
        assertEquals(1L, field("300000000000", "complains"))
    }

    @Test
    fun ownMessageIsDeleted() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        waitFor { FirebaseAuth.getInstance().currentUser != null }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().batch().set(
            FirebaseFirestore.getInstance().collection("message2").document("299997000000"),
            mapOf("id" to "own", "enabled" to true, "uid" to uid, "author" to "Я", "message" to "Моё сообщение",
                "createdAt" to java.util.Date(1700003000000), "expired" to java.util.Date(4102444800000),
                "expiredLong" to 4102444800000, "messageTypeCode" to 0)
        ).commit()
        waitFor { rowOrNull("Моё сообщение") != null }
        row("Моё сообщение").findViewById<View>(R.id.complainButton).performClick()
        run(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { rowOrNull("Моё сообщение") == null }
        assertEquals(null, field("299997000000", "likes"))
        assertFalse((0 until feed.childCount).any { "Моё сообщение" in texts(feed.getChildAt(it)) })
    }
}
