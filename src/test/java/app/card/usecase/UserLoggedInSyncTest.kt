package app.card.usecase

import android.app.Application
import android.content.Context
import android.os.Looper
import app.cards.history.HistoryRepositoryImpl
import app.util2.PreferencesStore
import auth.LoginRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.Ride

/** On sign-in the cards and rides read while signed out go to the user, in Room and in Firestore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserLoggedInSyncTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = PlantainDatabase.getDatabase(app).also { startKoin { modules(module { single<Context> { app } }) } }

    @After
    fun stop() {
        db.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    /** Runs block off the main thread, letting the main looper deliver the Firestore callbacks. */
    private fun <T> await(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE") val job = GlobalScope.async(Dispatchers.IO) { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE") return job.getCompleted()
    }

    @Test
    fun localRidesGoToTheSignedInUser() {
        val id = "964330789D0804006263646566"
        val ride = Ride("local", id, 1_709_456_400_000L, 1, 637, 2, 1, 41, "", null, 1_709_380_800_000L, 100, null, 1L, false, false, "robolectric", "sdk", 1_709_456_500_000L)
        runBlocking(Dispatchers.IO) {
            HistoryRepositoryImpl(db).saveCard(Card(id, "local", "Работа", 637, ride.date, 1))
            db.rideDao().insert(ride)
        }

        await { OnUserLoggedInDeps(LoginRepository(db), PreferencesStore.getInstance())("test-user", "test@example.com", null) }

        assertEquals(listOf(ride.copy(userUid = "test-user")), runBlocking(Dispatchers.IO) { db.rideDao().findRides("test-user", id) })
        assertEquals("Работа", runBlocking(Dispatchers.IO) { db.cardDao().findCard("test-user", id) }?.name)
        val card = FirebaseFirestore.getInstance().collection("user").document("test-user").collection("card").document(id)
        val rides = await {
            kotlin.coroutines.suspendCoroutine<QuerySnapshot> { c -> card.collection("ride").get().addOnSuccessListener { c.resumeWith(Result.success(it)) } }
        }
        assertEquals(listOf("${ride.date}"), rides.documents.map { it.id })
        assertNotNull(rides.documents.single().getLong("balance"))
    }
}
