/*
 * Turns a station into its name, Russian or English as ViewUtils.isRussianLanguage() decides.
 */
package lenta.comments

import app.util2.ViewUtils
import plus.yeti.plantain.db.model.subway.Station

object StationTitleMapper : (Station) -> Any {
    override fun invoke(station: Station): Any {
        return station.getRusOrEngName(
            ViewUtils.isRussianLanguage()
        )
    }
}
