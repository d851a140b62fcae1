/*
 * Orders routes by ascending walkingTime, ignoring all other fields.
 */
package routing

import mappers.RouteWrapper

class RouteComparator : Comparator<RouteWrapper> {


    override fun compare(o1: RouteWrapper, o2: RouteWrapper) = o1.walkingTime compareTo o2.walkingTime
}
