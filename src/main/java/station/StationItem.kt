package station

import plus.yeti.plantain.db.model.subway.Station

/** A station of the search list, with its line's colour. */
class StationItem(@JvmField val station: Station, @JvmField val color: Int)
