package app.network

import jp.f_2
import plus.yeti.plantain.db.model.subway.MetroInfo

/**
 * Remote endpoint returning metro data from a fixed relative path.
 */
interface SubwayApi {

    @f_2("plantain/spbsbw.json")
    fun loadMetroInfo(): hp.b_2<MetroInfo>

    companion object
}
