package lenta

import app.card.usecase.ActiveUserStore
import app.lenta.usecases.MessageCooldownImpl
import app.repository.MessagesRepository
import app.search.StationRepository
import app.usecase.impl.MessagesUseCaseImpl
import app.util2.PreferencesStore
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.entity.MessageEntity
import plus.yeti.plantain.db.model.subway.Station
import sm.FireMessageImpl

// The feed's rules on the app's own classes (PlantainApp's Remote Config defaults: a message is
// hidden over 10 complaints or 5 dislikes) and the pause between two messages.
@RunWith(RobolectricTestRunner::class)
class LentaRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            // PlantainApp fetches at start; the stand-in keeps that fetch for the whole run
            System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        }
    }

    @After
    fun stop() {
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private val now = System.currentTimeMillis()

    private fun entity(id: String, uid: String = "other", createdAgo: Long = 60_000, expiresIn: Long = 86_400_000,
                       complains: Int = 0, dislikes: Int = 0, enabled: Boolean = true) =
        MessageEntity(id, enabled, Date(now - createdAgo), Date(now + expiresIn), uid, "author", "text $id",
            0, dislikes, complains, null, 0, null)

    private fun feed(uid: String, vararg stored: MessageEntity): List<String> {
        val repository = object : MessagesRepository {
            override fun observeMessages(): Flow<List<MessageEntity>> = flowOf(stored.toList())
            override fun insertMessage(message: MessageEntity) = Unit
            override fun getMessageById(id: String): MessageEntity? = null
            override fun deleteMessage(message: MessageEntity) = Unit
            override suspend fun saveMessages(messages: List<MessageEntity>) = Unit
        }
        val stations = object : StationRepository {
            override fun getStationById(stationId: Int): Any? = null
            override fun getLinesByStation(stationId: Int): Any? = null
            override suspend fun findStationByName(query: String): Station? = null
        }
        val useCase = MessagesUseCaseImpl(stations, repository, FireMessageImpl(FirebaseFirestore.getInstance()))
        return runBlocking { useCase.observeComments(uid).first().map { it.id } }
    }

    @Test
    fun feedDropsExpiredAndHidesOverRatedMessagesOfOthers() {
        val shown = feed(
            "me",
            entity("old", createdAgo = 600_000),
            entity("new", createdAgo = 1_000),
            entity("expired", expiresIn = -1_000),
            entity("complained", complains = 11),
            entity("complainedAtLimit", complains = 10),
            entity("disliked", dislikes = 6),
            entity("disabled", enabled = false),
        )
        // newest first; 10 complaints still show, 11 do not; 6 dislikes do not
        assertEquals(listOf("new", "complainedAtLimit", "old"), shown)
    }

    @Test
    fun ownMessagesStayOverTheLimitsButNotPastExpiry() {
        val shown = feed(
            "me",
            entity("complained", uid = "me", complains = 30),
            entity("disliked", uid = "me", dislikes = 30),
            entity("disabled", uid = "me", enabled = false),
            entity("expired", uid = "me", expiresIn = -1_000),
        )
        assertEquals(setOf("complained", "disliked", "disabled"), shown.toSet())
    }

    @Test
    fun nextMessageWaitsFifteenMinutes() {
        val user = object : ActiveUserStore {
            override val currentUid: String? = "me"
            override fun currentEmail(): String? = null
            override fun logCurrentUser() = Unit
            override val dataStore: StateFlow<String> = MutableStateFlow("me")
        }
        val prefs = PreferencesStore.getInstance()
        val cooldown = MessageCooldownImpl(prefs, user)
        prefs.lastMessageCreationDate = null
        assertTrue(cooldown.canSendMessage())
        cooldown.markMessageSent()
        assertFalse(cooldown.canSendMessage())
        prefs.lastMessageCreationDate = Date(System.currentTimeMillis() - 14 * 60_000)
        assertFalse(cooldown.canSendMessage())
        prefs.lastMessageCreationDate = Date(System.currentTimeMillis() - 16 * 60_000)
        assertTrue(cooldown.canSendMessage())
    }
}
