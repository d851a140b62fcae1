package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json

object AppConfig {

    object OfficialAccounts {

        /**
         * Default of the remote "admin" value: no official account until the remote config names
         * one.
         */
        const val admin = ""

        /**
         * The official accounts' uids: the Remote Config value "admin", uids separated by commas.
         */
        fun ids(): List<String> =
            FirebaseRemoteConfig.getInstance().getString("admin").split(',').map { it.trim() }.filter { it.isNotEmpty() }

        /**
         * The Remote Config value under key number key (17 subway fares, 18 bus fares, 19 the
         * cities, 20 minibus fares); empty when the key has no value.
         */
        fun fetchEntry(key: Int): String = FirebaseRemoteConfig.getInstance().getString(name(key))

        /**
         * The fares under Remote Config key number key, a JSON list of roubles such as "[41]";
         * empty when the key has no value.
         */
        fun rideCosts(key: Int): IntArray {
            val value = fetchEntry(key)
            return if (value.isEmpty()) IntArray(0) else Json.decodeFromString<IntArray>(value)
        }

        private fun name(key: Int): String = when (key) {
            17 -> "prices_subway"
            18 -> "prices_bus"
            15 -> "statistics_subtitle"
            19 -> "cities"
            20 -> "prices_taxi"
            else -> throw IllegalArgumentException("No Remote Config key number $key")
        }
    }
}
