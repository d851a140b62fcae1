/*
 * Finds ranked metro routes between two stations, and setMetro must be called first because every
 * search reads the lateinit metro. findPaths runs a Dijkstra-style search and then repeats it with
 * each line-change station of the path excluded, collecting distinct paths in one shared set.
 * findRoutes converts each path into a RouteWrapper and sorts the results.
 */
package routing

import mappers.RouteWrapper
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station

class MetroRouteFinder : RouteFinder {

    private lateinit var metro: MetroInfo

    override fun setMetro(metro: MetroInfo) {

        this.metro = metro
    }

    override fun findRoutes(start: Station, finish: Station) = findPaths(
            start, finish, arrayListOf(), hashSetOf()
    ).map { path ->

        val walkingTime = path.mapIndexed { ind, station ->

            val next = path.getOrNull(ind + 1)
            // Only steps between different laneNumber values count, so lanes 1→1→2 add just the
            // second stage's transitTime.
            if (next == null || station.laneNumber == next.laneNumber) 0 else travelTime(station, next)
        }.sum()

        val entry = metro.vestibules.firstOrNull { it.available && it.stationId == path.firstOrNull()?.id }
        val exit = metro.vestibules.firstOrNull { it.available && it.stationId == path.lastOrNull()?.id }

        // Adds the first available vestibule's downTime at the start and upTime at the end; a
        // missing vestibule adds 0.
        val totalTime = pathLength(path) + (entry?.downTime ?: 0) + (exit?.upTime ?: 0)
        RouteWrapper(path, totalTime, pathLength(path), walkingTime)
    }.sortedWith(RouteComparator())

    private fun pathLength(path: List<Station>) = path.mapIndexed { ind, station ->

        if (ind == path.size - 1) 0 else travelTime(station, path[ind + 1])
    }.sum()

    /**
     * first throws NoSuchElementException when no stage joins the two stations in this direction.
     */
    private fun travelTime(startStation: Station, finishStation: Station) = metro.stages.first {

        it.stationIdFrom == startStation.id && it.stationIdTo == finishStation.id
    }.transitTime

    // Shortest path (Dijkstra) over the stations not in metTransfers; then the search is repeated
    // with each line-change station of that path excluded to collect alternative paths.
    fun findPaths(start: Station, finish: Station, metTransfers: ArrayList<Station>, paths: HashSet<List<Station>>): HashSet<List<Station>> {

        var minPath = arrayListOf(start)

        val nodes = (metro.stations - metTransfers).mapTo(mutableListOf()) {

            Node(it, if (it == start) {

                arrayListOf(Node.Variant(0, null))
            } else arrayListOf())
        }

        val visited = arrayListOf<Node>()

        while (!nodes.isEmpty()) {

            // Nodes with no routes rank as Int.MAX_VALUE; once picked they are dropped unvisited,
            // since they cannot be reached.
            val node = nodes.minBy { it.routes.map { it.weight }.minOrNull() ?: Int.MAX_VALUE }!!

            nodes -= node
            if (node.routes.isEmpty()) continue
            visited += node

            val out = metro.stages.filter { it.stationIdFrom == node.station.id }.map { it.stationIdTo }

            nodes.filter { it.station.id in out }.forEach { outNode ->

                val addingTime = travelTime(node.station, outNode.station)
                node.routes.forEach { outNode.routes += Node.Variant(it.weight + addingTime, node) }
            }
        }

        val retNode = visited.find { it.station == finish }

        if (retNode != null) {

            var node: Node? = retNode

            while (true) {

                // Steps back through each node's cheapest previous, inserting at index 1 so the
                // order after start stays correct.
                node?.takeIf { it.station != start }?.let { minPath.add(1, it.station) }
                node = node?.routes?.minByOrNull { it.weight }?.previous
                if (node?.routes?.firstOrNull()?.previous == null) break
            }
        } else minPath = arrayListOf()

        if (minPath.isNotEmpty()) paths += minPath

        return minPath.firstOrNull()?.let { first ->

            var line = first.laneNumber
            // Keeps each station whose next station changes lane, plus the last one; for lanes
            // [1,1,2], it keeps indexes 1 and 2.
            minPath.filterIndexed { index, station ->

                if (index + 1 == minPath.size || line != minPath[index + 1].laneNumber) {

                    line = station.laneNumber
                    true
                } else false
            }
        }?.takeIf { it.isNotEmpty() }?.flatMap {

            // Each kept station is added to the exclusions for a recursive search over the shared
            // paths; because finish is always kept, that branch ends empty and returns paths.
            findPaths(start, finish, arrayListOf(* metTransfers.toTypedArray(), it), paths)
        }?.toHashSet() ?: paths
    }

    private data class Node(
            val station: Station,
            val routes: ArrayList<Variant>
    ) {

        data class Variant(var weight: Int, var previous: Node?)
    }

    companion object
}
