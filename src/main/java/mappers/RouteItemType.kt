/*
 * Lists the row kinds of a route list, each with a numeric code and its layout. findByCode throws
 * NoSuchElementException for an unknown code.
 */
package mappers

import plus.yeti.plantain.R

enum class RouteItemType(val code: Int, val layoutRes: Int) {

    NONE(1, R.layout.item_r_empty),
    END_STATION(2, R.layout.item_r_end_station),
    INNER_STATION(3, R.layout.item_r_inner),
    TRANSIT_STATION(4, R.layout.item_r_transit),
    WALKING_TRANSIT(5, R.layout.item_r_walking),
    INVISIBLE(6, R.layout.item_r_invisible),
    MORE_BUTTON(7, R.layout.item_r_more);

    companion object {
        fun findByCode(code: Int) = values().first { it.code == code }
    }
}
