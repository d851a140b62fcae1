package app.lenta.domain

import plus.yeti.plantain.db.model.subway.Station

/**
 * Интерфейс либо указан выбор станции
 * либо указано, что выбор станции не осуществлен
 */
interface StationChoice {
    /**
     * выбранная(ые) станция/ии
     */
    data class Stations(val station: Station?) : StationChoice

    /**
     * Нет выбранной станции
     */
    object NoStationChoice : StationChoice
}
