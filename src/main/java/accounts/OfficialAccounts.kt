package accounts

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The official accounts and the remote config values the code reads by number.
 */
object OfficialAccounts {

    /**
     * Default of the remote "admin" value: no official account until the remote config names one.
     */
    const val admin = ""

    fun fetchEntry(entry: Int): String = FirebaseRemoteConfig.getInstance().getString(key(entry))

    private fun key(entry: Int): String = when (entry) {
        19 -> "key4" // the cities: the card layouts and keys (CityRepository)
        else -> throw IllegalArgumentException("No remote config entry $entry")
    }
}
