package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json

object AppConfig {

    object OfficialAccounts {

        /**
         * The fares under Remote Config key number key (17 subway, 18 bus, 20 minibus), a JSON list
         * of roubles such as "[41]"; empty when the key has no value.
         */
        fun rideCosts(key: Int): IntArray {
            val name = when (key) {
                17 -> "prices_subway"
                18 -> "prices_bus"
                20 -> "prices_taxi"
                else -> throw IllegalArgumentException("No fares under key $key")
            }
            val value = FirebaseRemoteConfig.getInstance().getString(name)
            return if (value.isEmpty()) IntArray(0) else Json.decodeFromString<IntArray>(value)
        }
    }
}
