package firestore

import android.app.Application
import android.os.Looper
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The Firestore stand-in (stubs/) queried the way sm/FireMessageImpl and app/news/NewsViewModel do.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // PlantainApp is not in the build yet
class FirestoreStandInTest {

    data class Message(var id: String = "", var message: String = "", var expiredLong: Long = 0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun queryToObjectsAndSnapshotListener() {
        val seed = File.createTempFile("seed", ".json").apply {
            deleteOnExit()
            writeText(
                """{"message2": {
                  "a": {"id": "a", "message": "late", "enabled": true, "expiredLong": 300},
                  "b": {"id": "b", "message": "early", "enabled": true, "expiredLong": 200},
                  "c": {"id": "c", "message": "off", "enabled": false, "expiredLong": 250},
                  "d": {"id": "d", "message": "gone", "enabled": true, "expiredLong": 50}},
                 "user": {"u1": {"name": "U", "__collections__": {"card": {"c1": {"balance": 40}}}}}}"""
            )
        }
        System.setProperty("firestore.seed", seed.path)
        val firestore = FirebaseFirestore.getInstance()
        val query = firestore.collection("message2")
            .whereEqualTo("enabled", true)
            .where(Filter.greaterThan("expiredLong", 100L)).orderBy("expiredLong")
            .limit(2)

        var loaded: List<Message>? = null
        query.get().addOnSuccessListener { loaded = it.toObjects(Message::class.java) }
        var balance: Long? = null
        firestore.collection("user").document("u1").collection("card").get()
            .addOnSuccessListener { balance = it.documents.single().getLong("balance") }
        idle()
        assertEquals(listOf(Message("b", "early", 200), Message("a", "late", 300)), loaded)
        assertEquals(40L, balance)

        val seen = mutableListOf<List<String>>()
        val registration = query.addSnapshotListener { snapshot, _ -> seen.add(snapshot!!.documents.map { it.id }) }
        idle()
        assertEquals(listOf(listOf("b", "a")), seen)

        // a matching message that expires first comes in; one that is not enabled changes nothing
        firestore.batch().set(
            firestore.collection("message2").document("e"),
            hashMapOf("id" to "e", "enabled" to true, "expiredLong" to 150)
        ).commit()
        firestore.batch().set(firestore.collection("message2").document("f"), hashMapOf("enabled" to false)).commit()
        idle()
        assertEquals(listOf(listOf("b", "a"), listOf("e", "b")), seen)

        firestore.collection("message2").document("b").delete()
        idle()
        assertEquals(listOf("e", "a"), seen.last())

        registration.remove()
        firestore.collection("message2").document("e").delete()
        idle()
        assertEquals(3, seen.size)
    }
}
