/*
 * Waits three seconds, then decides whether to start the in-app review flow, counts suitable
 * sessions and records the session date. It reads NFC state from the activity, and the last
 * session date, marketing name and rating counter from PreferencesStore. RateUsManager then
 * receives the review task.
 */
package app.di2

import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import plus.yeti.plantain.MainActivity
import rating.RateUsManager
import app.util2.PreferencesStore

object RateUsCoroutine {

    suspend fun run(activity: MainActivity) {
        delay(3_000)

        // An early return here also skips writing LAST_SESSION_DATE.
        if (activity.nfcState.value != MainActivity.NfcModuleState.ENABLED)
            return

        val rateUs = RateUsManager(activity.preferencesStore)

        fun prefs(fn: SharedPreferences.Editor.() -> Unit) {
            PreferencesStore.instance.prefs.edit { fn() }
        }

        val nfcEnabled = activity.nfcState.value == MainActivity.NfcModuleState.ENABLED
        val lastSessionCalendar = Calendar.getInstance().also {
            it.timeInMillis = PreferencesStore.instance.lastSessionDate()
        }
        val nowCalendar = Calendar.getInstance()
        // Compares month and day of month only, ignoring the year.
        val isEqualDate =
            lastSessionCalendar[Calendar.MONTH] == nowCalendar[Calendar.MONTH]
                    && lastSessionCalendar[Calendar.DAY_OF_MONTH] == nowCalendar[Calendar.DAY_OF_MONTH]
        val model = PreferencesStore.instance.getMarketingName()?.lowercase(Locale.getDefault())

        // Needs a different day, API 25 or newer, and a known marketing name without "redmi"; a
        // null name fails.
        val isSuitableDay = !isEqualDate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && nfcEnabled && (model != null && !model.lowercase(Locale.getDefault()).contains("redmi"))
        // The check uses the counter before this run's increment.
        val validScreenAmount = rateUs.store.getRatingKey() == 4 || rateUs.store.getRatingKey() == 15

        if (isSuitableDay) {
            if (validScreenAmount) {
                val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)

                reviewManager.requestReviewFlow()
                    .addOnCompleteListener { task ->
                        rateUs.onReviewFlowRequested(task, reviewManager, activity)
                    }
            }

            // For example, 3 becomes 4, so the next suitable day requests the review.
            rateUs.store.setRatingKey(rateUs.store.getRatingKey() + 1)
        }

        prefs {
            putLong("LAST_SESSION_DATE", Date().time)
        }
    }
}
