package city

import android.content.Context
import androidx.core.content.edit
import kotlinx.serialization.json.Json
import plus.yeti.plantain.db.model.entity.City

/**
 * Keeps the cities (each card kind's keys and layout) as the Remote Config value gave them.
 */
class CityRepository(private val context: Context) {

    private val prefs
        get() = context.getSharedPreferences("cities", Context.MODE_PRIVATE)

    /**
     * The stored cities; null before the first run has stored any.
     */
    fun cities(): List<City>? = prefs.getString("cities", null)?.let { decode(it) }

    /**
     * Stores the cities of the Remote Config value and returns them; null when it holds none.
     */
    fun saveCities(value: String): List<City>? {
        val cities = decode(value).ifEmpty { return null }
        prefs.edit(commit = true) { putString("cities", value) }
        return cities
    }

    private fun decode(value: String): List<City> = Json.decodeFromString<List<City>>(value)
}
