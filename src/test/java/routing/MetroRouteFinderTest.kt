package routing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Stage
import plus.yeti.plantain.db.model.subway.Station
import plus.yeti.plantain.db.model.subway.Vestibule

class MetroRouteFinderTest {

    private fun station(id: String, lane: Int) =
        Station(id, 78, lane, id, id, "5:30", "5:30", "5:30", "5:30", "0:30", "0:30")

    private fun both(from: String, to: String, time: Int) =
        listOf(Stage(78, from, to, time, null), Stage(78, to, from, time, null))

    // Line 1: a - b - c; line 2: d - b2 - e; b and b2 are one transfer (3 minutes' walk).
    private val a = station("a", 1); private val b = station("b", 1); private val c = station("c", 1)
    private val d = station("d", 2); private val b2 = station("b2", 2); private val e = station("e", 2)
    private val vestibule = Vestibule("v", 78, "a", "", "", "", "", 60, 30, "", "", "", true, null)
    private val finder = MetroRouteFinder().apply {
        setMetro(
            MetroInfo(
                null, emptyList(), listOf(a, b, c, d, b2, e),
                both("a", "b", 120) + both("b", "c", 150) + both("d", "b2", 100) + both("b2", "e", 110) +
                    both("b", "b2", 180),
                listOf(vestibule)
            )
        )
    }

    @Test
    fun routeOnOneLineHasNoWalking() {
        val route = finder.findRoutes(a, c).first()
        assertEquals(listOf(a, b, c), route.stations)
        assertEquals(270, route.rideTime)
        assertEquals(0, route.walkingTime)
        // the vestibule of the first station adds its entrance time
        assertEquals(270 + 60, route.fullTime)
    }

    @Test
    fun routeWithTransferWalksBetweenLines() {
        val route = finder.findRoutes(a, e).first()
        assertEquals(listOf(a, b, b2, e), route.stations)
        assertEquals(180, route.walkingTime)
        assertEquals(120 + 180 + 110, route.rideTime)
    }

    @Test
    fun unknownStationGivesNoRoute() {
        assertTrue(finder.findRoutes(a, station("x", 3)).isEmpty())
    }
}
