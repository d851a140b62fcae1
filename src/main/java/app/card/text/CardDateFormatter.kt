package app.card.text

import android.content.Context
import app.nfc.Card2
import app.util2.ViewUtils.pluralForm
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import plus.yeti.plantain.R

/**
 * Helpers that turn a parsed [Card2] into the human-facing strings shown for a card.
 */
object CardDateFormatter {

    /**
     * Preferential last-date label. Format: `"d MMMM yyyy"`, locale follows the device default.
     */
    fun formatExpiryDate(card: Card2.PreferentialCard, context: Context): String {
        val sdf = java.text.SimpleDateFormat("d MMMM yyyy", java.util.Locale.getDefault())
        return context.getString(R.string.preferential_last_date, sdf.format(card.expired))
    }

    /**
     * Remaining preferential days, or "preferential is over" once the expiry date has passed.
     * The remaining-day count adds the configured `preferentialDelta`.
     */
    fun describeRemainingDays(card: Card2.PreferentialCard, context: Context): String {
        val now = Date().time
        // Integer division truncates toward zero, so 36 hours left gives 1 day and 12 hours left
        // gives 0, which counts as over.
        val daysLeft = ((card.expired.time - now) / (1000 * 60 * 60 * 24))
        if (daysLeft <= 0) return context.getString(R.string.preferential_is_over)

        // The delta is added only after the over-check, so it never revives an expired card; 3
        // days left plus a delta of 2 shows 5.
        val delta = FirebaseRemoteConfig.getInstance().getLong("preferentialDelta").toInt()
        return context.getString(
            R.string.preferential_esche,
            (daysLeft + delta).toInt().pluralForm(
                context.getString(R.string.day1),
                context.getString(R.string.days2),
                context.getString(R.string.days5)
            )
        )
    }

    /**
     * Metro rides label. Returns the localised plural for counts in [0, 200];
     * out-of-range values give an empty string.
     */
    fun formatMetroRides(card: Card2.PreferentialCard, context: Context): String {
        if (card.subwayRideCount !in 0..200) return ""
        return context.resources.getQuantityString(
            R.plurals.preferential_metro_rides_counter,
            card.subwayRideCount,
            card.subwayRideCount
        )
    }

    /**
     * Last ride line: date and cost within the current year, cost only otherwise.
     * Empty when both the ride cost and the balance lie in -1..0.
     */
    fun formatInfoDate(card: Card2.PlantainCard, context: Context): String {
        val today = Calendar.getInstance()
        // A missing ride date becomes epoch 0, whose year never equals the current one, so only
        // the cost is shown.
        val rideDay = Calendar.getInstance().apply { timeInMillis = card.rideDate?.time ?: 0L }
        // A missing ride cost becomes -100, outside -1..0, so a null cost never counts as ripped
        // today.
        val rippedToday = (-1..0).contains(card.rideCost ?: -100) && (-1..0).contains(card.balance)
        if (rippedToday) return ""
        return if (today.get(Calendar.YEAR) == rideDay.get(Calendar.YEAR)) {
            String.format(
                context.getString(R.string.info),
                SimpleDateFormat("d MMMM HH:mm", Locale.getDefault()).format(rideDay.time),
                card.rideCost
            )
        } else {
            String.format(context.getString(R.string.info2), card.rideCost)
        }
    }

    /**
     * Daily card state: valid until the end of the running period, over, or the periods left.
     */
    fun formatDetails(card: Card2.DailyCard, context: Context): String = when (card.getStatus()) {
        1 -> context.getString(R.string.daily_card_is_over)
        2 -> context.getString(
            R.string.daily_card_valid_until,
            SimpleDateFormat("d MMMM HH:mm", Locale.getDefault())
                .format(Date(card.startDate!!.time + card.periodInMinutes * 60_000L))
        )
        else -> context.resources.getQuantityString(
            R.plurals.daily_card_repeats_left,
            card.amountOfRepeat,
            card.amountOfRepeat
        )
    }

    /**
     * Daily card start line; the card's start date must be set.
     */
    fun formatStartDate(card: Card2.DailyCard, context: Context): String = context.getString(
        R.string.daily_card_start_date,
        SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault()).format(card.startDate!!)
    )
}
