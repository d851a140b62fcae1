package plus.yeti.plantain.db

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.Ride

// PlantainApp is not in the build yet, so a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlantainDatabaseTest {

    private val db = PlantainDatabase.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun closeDatabase() {
        db.close()
        PlantainDatabase.instance = null
    }

    @Test
    fun cardAndRideAreStoredAndReadBack() = runBlocking(Dispatchers.IO) {
        val card = Card("0123456789", "local", "Work", 4500, 1_700_000_000_000L, 1)
        val ride = Ride(
            "local", "0123456789", 1_700_000_000_000L, 1, 4500, 3, 2, 7000, "v12", null,
            1_699_000_000_000L, 50000, false, 0L, false, false, "robolectric", "sdk", 1_700_000_100_000L
        )
        db.cardDao().insert(card)
        db.rideDao().insert(ride)

        assertEquals(card, db.cardDao().findCard("local", "0123456789"))
        assertNull(db.cardDao().findCard("someone", "0123456789"))
        assertEquals(listOf(ride), db.rideDao().findRides("local", "0123456789"))
        assertEquals(PlantainDatabase.getDatabase(RuntimeEnvironment.getApplication()), db)
    }
}
