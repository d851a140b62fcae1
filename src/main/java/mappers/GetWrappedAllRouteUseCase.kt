/*
 * Turns an optional start and end station into display rows for a route list. If an end is
 * missing, or both ends are the same station, it returns one two-row placeholder without touching
 * the repository. Otherwise it loads every route on the IO dispatcher and maps each route to a
 * RouteInfoWrapper in two passes. The first pass inserts a WALKING_TRANSIT row wherever
 * neighbouring stations have a different laneNumber. The second pass gives each station row a
 * display type from its neighbours and fills boarding details (wayTo, carriageCount,
 * preferenceCarriages, showTrain) where a train is boarded.
 */
package mappers

import helpers.WayHelper

import mappers.RouteItemType.*

import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.subway.MetroInfo
import plus.yeti.plantain.db.model.subway.Station

import app.util2.ResourceProvider

import usecase.GetAllRouteUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * extended is passed to each getRusOrEngName call and to WayHelper.
 */
class GetWrappedAllRouteUseCase (
    val res: ResourceProvider,
    val getAllRouteUseCase: GetAllRouteUseCase,
    val extended: Boolean
){

    suspend fun get(
        metroInfo: MetroInfo,
        fromStation: Station?,
        toStation: Station?
    ): List<RouteInfoWrapper> {
        return when {

            // With neither end chosen, both rows are NONE prompts and no lane data is looked up.
            fromStation == null && toStation == null -> {
                listOf(
                    RouteInfoWrapper(
                        stationWrapper = listOf(
                            StationWrapper(displayType = NONE, title = res.getString(R.string.route_from_station)),
                            StationWrapper(displayType = NONE, title = res.getString(R.string.route_to_station))
                        )
                    )
                )
            }

            // Only the destination is known, so the first row stays a prompt and the second shows
            // the station with its lane from findLane.
            fromStation == null && toStation != null -> {
                listOf(
                    RouteInfoWrapper(
                        stationWrapper = listOf(
                            StationWrapper(displayType = NONE, title = res.getString(R.string.route_from_station)),
                            StationWrapper(
                                displayType = END_STATION,
                                title = toStation.getRusOrEngName(extended),
                                laneNumber = metroInfo.findLane(toStation).number,
                                laneColor = metroInfo.findLane(toStation).color
                            )
                        )
                    )
                )
            }

            // This mirrors the branch above, with the known station in the first row.
            fromStation != null && toStation == null -> {
                listOf(
                    RouteInfoWrapper(
                        stationWrapper = listOf(
                            StationWrapper(
                                displayType = END_STATION,
                                title = fromStation.getRusOrEngName(extended),
                                laneNumber = metroInfo.findLane(fromStation).number,
                                laneColor = metroInfo.findLane(fromStation).color
                            ),
                            StationWrapper(
                                displayType = NONE,
                                title = res.getString(R.string.route_to_station),
                            )
                        )
                    )
                )
            }

            // Both stations are non-null here because every null case was caught above, so the !!
            // cannot throw. Equal ends show the station twice as END_STATION and skip the route
            // search.
            fromStation == toStation -> {
                listOf(
                    RouteInfoWrapper(
                        stationWrapper = listOf(
                            StationWrapper(
                                displayType = END_STATION,
                                title = toStation!!.getRusOrEngName(extended),
                                laneNumber = metroInfo.findLane(toStation).number,
                                laneColor = metroInfo.findLane(toStation).color
                            ),
                            StationWrapper(
                                displayType = END_STATION,
                                title = toStation.getRusOrEngName(extended),
                                laneNumber = metroInfo.findLane(toStation).number,
                                laneColor = metroInfo.findLane(toStation).color
                            )
                        )
                    )
                )
            }

            else -> {

                // withContext moves only the repository call onto Dispatchers.IO. The mapping
                // below runs back on the caller's dispatcher.
                val allRoutes = withContext(Dispatchers.IO) {
                    getAllRouteUseCase.routeRepository.getAllRoutes(metroInfo, fromStation, toStation)
                }

                // One WayHelper is shared by all routes of this call.
                val wayHelper = WayHelper(metroInfo, res, extended)
                allRoutes.map { route ->
                    val stations = route.stations
                    // first() and last() need a non-empty station list. The two ends are compared
                    // later so that a route that starts and ends at the same station gets no
                    // boarding details.
                    val startStation = stations.first()
                    val endStation = stations.last()
                    val stationWrapperList = mutableListOf<StationWrapper>()
                    stations.forEachIndexed { index, station ->
                        // A change of line between neighbouring stations is shown as a walking transit
                        if (index != 0) {
                            // This is never null, since index is at least 1 here.
                            val prev = stations.getOrNull(index - 1)
                            if (station.laneNumber!= prev?.laneNumber){
                                stationWrapperList.add(StationWrapper(displayType = WALKING_TRANSIT))
                            }
                        }
                        // No displayType is given, so each station row starts as INNER_STATION
                        // until the second pass.
                        stationWrapperList.add(
                            StationWrapper(
                                station = station,
                                title = station.getRusOrEngName(wayHelper.extended),
                                foreignTitle = station.getEngOrRusName(wayHelper.extended),
                                isAvailable = metroInfo.getVestibulesForStation(station).any { it.available },
                                laneNumber = metroInfo.findLane(station).number,
                                laneColor = metroInfo.findLane(station).color,
                                carriageCount = metroInfo.findLane(station).carriageCount
                            )
                        )
                    }
                    // Pick each station's display type from its neighbours
                    stationWrapperList.forEachIndexed { index, stationWrapper ->

                        val next = stationWrapperList.getOrNull(index + 1)
                        val prev = stationWrapperList.getOrNull(index - 1)
                        // NONE and walking rows keep their type. displayType is changed in place,
                        // so prev already holds its new type while next still holds its first-pass
                        // type.
                        if (stationWrapper.displayType !in arrayOf(NONE, WALKING_TRANSIT)) {

                            // Example: lanes A1, B1, C2 give rows [A, B, WALK, C]. A becomes
                            // END_STATION with boarding details. B sits before a walk, so it
                            // becomes TRANSIT_STATION without details. C is last, so it becomes
                            // END_STATION without details.
                            when {
                                stationWrapperList.size == index + 1 || index == 0 -> {
                                    stationWrapper.displayType = END_STATION
                                    // Only the first row gets boarding details, and only when the
                                    // route's first station is not its last station and the next
                                    // row is not a walk.
                                    if (index == 0 && next?.displayType != WALKING_TRANSIT && startStation != endStation) {
                                        stationWrapper.wayTo =
                                            wayHelper.getWayTo(stationWrapper.station, next?.station)
                                        val code = metroInfo.findLane(stationWrapper.station).carriageCount
                                        stationWrapper.carriageCount = code
                                        stationWrapper.preferenceCarriages = wayHelper.getPreferenceCarriages(
                                            stationWrapperList,
                                            stationWrapper.station,
                                            next?.station
                                        )
                                        stationWrapper.showTrain = true
                                    }
                                }
                                // Stations on either side of a walk are transit rows. Only the one
                                // after the walk, where the new line is boarded, gets boarding
                                // details toward its next station.
                                next?.displayType == WALKING_TRANSIT || prev?.displayType == WALKING_TRANSIT -> {

                                    stationWrapper.displayType = TRANSIT_STATION
                                    if (prev?.displayType == WALKING_TRANSIT) {

                                        stationWrapper.wayTo =
                                            wayHelper.getWayTo(stationWrapper.station, next?.station)
                                        val code = metroInfo.findLane(stationWrapper.station).carriageCount
                                        stationWrapper.carriageCount = code

                                        stationWrapper.preferenceCarriages = wayHelper.getPreferenceCarriages(
                                            stationWrapperList,
                                            stationWrapper.station,
                                            next?.station
                                        )
                                        stationWrapper.showTrain = true
                                    }
                                }
                                // Because prev was already updated, only the first inner station
                                // after an end or transit becomes MORE_BUTTON. Example: A, B, C,
                                // D, E on one lane give END, MORE_BUTTON, INVISIBLE, INVISIBLE,
                                // END.
                                prev?.displayType == END_STATION || prev?.displayType == TRANSIT_STATION -> {
                                    stationWrapper.displayType = MORE_BUTTON
                                }
                                else -> {
                                    stationWrapper.displayType = INVISIBLE
                                }
                            }
                        }
                    }
                    // Times are copied unchanged from the route, and routeVariantWrapper is left
                    // null.
                    RouteInfoWrapper(
                        stationWrapper = stationWrapperList,
                        fullTime = route.fullTime,
                        rideTime = route.rideTime,
                        walkingTime = route.walkingTime
                    )
                }
            }
        }
    }
}
