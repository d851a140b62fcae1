package parser

import android.app.Application
import app.content.CityCache
import app.nfc.Card2
import app.nfc.DailyPeriod
import app.nfc.NfcScanResult
import app.nfc.TagHolderImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.io.File
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import nfccard.StandInCard
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import plus.yeti.plantain.db.model.entity.City

/** A stand-in card (stubs/data/dumps) held to the tag holder, read by TagReader and the parsers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardReadingTest {

    /** The cities as the app gets them: the Remote Config value "cities", fetched from the values file. */
    @Before
    fun loadCities() {
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        val config = FirebaseRemoteConfig.getInstance()
        config.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        config.fetchAndActivate()
        CityCache.cities.clear()
        CityCache.cities.addAll(Json.decodeFromString<List<City>>(config.getString("cities")))
    }

    private fun read(dump: String): NfcScanResult {
        val holder = TagHolderImpl(InterpreterImpl(ParserSet(PreferentialParser(), PlantainParser(), DailyParser())))
        holder.onTagDetected(StandInCard.tag(File("stubs/data/dumps/$dump.txt")))
        holder.onTagLost()
        return runBlocking { withTimeout(10_000) { holder.getScanResults().filterNotNull().first() } }
    }

    private inline fun <reified T : Card2> card(dump: String): T =
        (read(dump) as NfcScanResult.Ride).spbCards.filterIsInstance<T>().single()

    private fun utc(time: String) = Date.from(Instant.parse(time))

    @Test
    fun plantainCard() {
        val card = card<Card2.PlantainCard>("plantain")
        assertEquals("964330789D0804006263646566", card.cardId)
        assertEquals(187, card.balance)
        assertEquals(12, card.subwayRideCount)
        assertEquals(5, card.onGroundRideCount)
        assertEquals(41, card.rideCost)
        assertEquals(utc("2024-03-15T08:42:00Z"), card.rideDate)
        assertEquals(500, card.paymentValue)
        assertEquals(utc("2024-03-01T12:00:00Z"), card.paymentDate)
    }

    @Test
    fun preferentialCard() {
        val card = card<Card2.PreferentialCard>("preferential")
        assertEquals("Иванова", card.lastName)
        assertEquals("Мария", card.firstName)
        assertEquals(utc("2024-12-31T00:00:00Z"), card.expired)
        assertEquals(37, card.subwayRideCount)
        assertEquals(utc("2024-03-15T08:00:00Z"), card.rideDate)
        assertEquals(utc("2024-01-10T10:00:00Z"), card.paymentDate)
    }

    @Test
    fun dailyCard() {
        val card = card<Card2.DailyCard>("daily")
        assertEquals(4 * 24 * 60, card.periodInMinutes)
        assertEquals(DailyPeriod.DAYS_4.ordinal + 1, card.lookupPeriod())
        assertEquals(2, card.amountOfRepeat)
        assertEquals(utc("2024-03-14T07:30:00Z"), card.startDate)
        assertEquals(utc("2024-03-15T09:10:00Z"), card.subwayRideDate)
        assertEquals(utc("2024-03-14T07:25:00Z"), card.paymentDate)
    }
}
