/*
 * Retrofit interface whose single call fetches MetroInfo with a GET on a relative path.
 */
package app.network

import retrofit2.http.GET as f_2
import plus.yeti.plantain.db.model.subway.MetroInfo

interface SubwayApi {

    @f_2("plantain/spbsbw.json")
    fun loadMetroInfo(): retrofit2.Call<MetroInfo>

    companion object
}
