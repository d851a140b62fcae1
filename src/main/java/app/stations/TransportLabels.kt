/*
 * Function object labelling a station through getRusOrEngName, keyed on
 * ViewUtils.isRussianLanguage.
 */
package app.stations

import app.util2.ViewUtils
import plus.yeti.plantain.db.model.subway.Station

object TransportLabels :
    kotlin.Function1<Station, String> {
    override operator fun invoke(station: Station): String =
        station.getRusOrEngName(ViewUtils.isRussianLanguage())
}
