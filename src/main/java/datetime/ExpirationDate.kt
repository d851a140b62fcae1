package datetime

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar
import java.util.Date

/**
 * When a message written now leaves the feed: lenta_message_ttl_days (Remote Config) days from now.
 */
fun defaultExpirationDate(): Date = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, FirebaseRemoteConfig.getInstance().getLong("lenta_message_ttl_days").toInt())
}.time
