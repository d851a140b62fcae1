package app.route

import android.app.Application
import android.content.Context
import app.metro.LocalMetroInfoRepository
import app.util2.PreferencesStore
import app.util2.ResourceProviderImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mappers.GetWrappedAllRouteUseCase
import mappers.RouteItemType.END_STATION
import mappers.RouteItemType.INVISIBLE
import mappers.RouteItemType.MORE_BUTTON
import mappers.RouteItemType.TRANSIT_STATION
import mappers.RouteItemType.WALKING_TRANSIT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station
import route.RoutePlanner
import routing.MetroRouteFinder
import usecase.GetAllRouteUseCase
import usecase.RemoteConfigService

/** Routes over the metro of stubs/data/remote-config.json, as RemoteConfigService stores it in Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MetroRouteTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = PlantainDatabase.getDatabase(app)
    private lateinit var metro: MetroInfo
    private val useCase = GetWrappedAllRouteUseCase(
        ResourceProviderImpl(app), GetAllRouteUseCase(RoutePlanner(MetroRouteFinder())), true
    )

    @Before
    fun loadMetro() = runBlocking(Dispatchers.IO) {
        startKoin { modules(module { single<Context> { app } }) }
        PreferencesStore.getInstance().prefs.edit().clear().commit()
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        FirebaseRemoteConfig.getInstance().run {
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
            fetchAndActivate()
        }
        RemoteConfigService(db, PreferencesStore.getInstance()).fetch()
        metro = LocalMetroInfoRepository(db).getMetroInfo()
    }

    @After
    fun close() {
        db.close()
        PlantainDatabase.instance = null
        stopKoin()
    }

    private fun routes(from: Station?, to: Station?) = runBlocking { useCase.get(metro, from, to) }

    @Test
    fun routeOnOneLine() {
        // names are matched whatever their case, spaces and hyphens
        val route = routes(metro.findStationByName("площадь ленина"), metro.findStationByName("НАРВСКАЯ")).first()
        val rows = route.stationWrapper
        assertEquals((101..108).map { it.toString() }, rows.map { it.station?.id })
        assertEquals(listOf(END_STATION, MORE_BUTTON) + List(5) { INVISIBLE } + END_STATION, rows.map { it.displayType })
        assertEquals("в сторону ст. Нарвская", rows.first().wayTo)
        assertEquals(0, route.walkingTime)
        // the first vestibule's way down and the last one's way up are added to the ride
        assertEquals(route.rideTime + 60 + 105, route.fullTime)
    }

    @Test
    fun routeWithTransfer() {
        val route = routes(metro.findStationByName("Горьковская"), metro.findStationByName("Маяковская")).first()
        val rows = route.stationWrapper
        assertEquals(listOf("202", "203", null, "303", "304"), rows.map { it.station?.id })
        assertEquals(listOf(END_STATION, TRANSIT_STATION, WALKING_TRANSIT, TRANSIT_STATION, END_STATION), rows.map { it.displayType })
        assertEquals("в сторону ст. Московские ворота", rows[0].wayTo)
        // the carriages nearest the passage from Nevsky Prospekt to Gostiny Dvor
        assertEquals(listOf(5), rows[0].preferenceCarriages)
        assertEquals("в сторону ст. Елизаровская", rows[3].wayTo)
        assertEquals(270, route.walkingTime)
    }

    @Test
    fun noRouteToAnUnknownStation() {
        val unknown = Station("999", 78, 9, "Nowhere", "Нигде", "", "", "", "", null, null)
        assertTrue(routes(metro.findStationByName("Горьковская"), unknown).isEmpty())
    }
}
