/*
 * Links each transport kind to a ride cost table from OfficialAccounts and to a localized label.
 * getRideCost gives the cost of the n-th ride, and Taxi takes a stored minibus_ride_cost
 * preference when one is set. describeFares and countAffordable both spend a balance ride by ride
 * through getRideCost, starting at ride startIndex + 1. findByRideCost maps a cost back to a type.
 */
package app.content

import android.content.Context
import app.util2.PreferencesStore
import config.AppConfig.OfficialAccounts
import plus.yeti.plantain.R

enum class TransportType {
    Unknown,
    Subway,
    Bus,
    Taxi;

    /**
     * Fetched again on every read; Unknown has no costs.
     */
    val rideCosts: IntArray
        get() = when (this) {
            Subway -> OfficialAccounts.rideCosts(17)
            Bus -> OfficialAccounts.rideCosts(18)
            Taxi -> OfficialAccounts.rideCosts(20)
            Unknown -> intArrayOf()
        }

    fun getLabel(context: Context): String {
        return when (this) {
            Subway -> context.getString(R.string.subway)
            Bus -> context.getString(R.string.public_transport)
            Taxi -> context.getString(R.string.minibus)
            Unknown -> context.getString(R.string.unknown_transport)
        }
    }

    companion object {
        /**
         * A stored -1 means no override, so Taxi falls back to the first cost in its table.
         */
        fun getRideCost(type: TransportType, index: Int): Int {
            return if (type == Taxi) {
                PreferencesStore.getInstance().prefs.getInt("minibus_ride_cost", -1)
                    .let { cost ->
                        if (cost != -1) cost else type.rideCosts.first()
                    }
            } else {
                // The 1-based index picks the configured cost; rides past the end use the last cost.
                type.rideCosts.let {
                    // For costs [25, 25, 50], index 2 gives 25, index 7 gives 50 and index 0 gives
                    // 25.
                    if (it.isNotEmpty()) it[(index - 1).coerceIn(0, it.lastIndex)] else type.rideCosts.first()
                }
            }
        }

        /**
         * Даёт описание поездок, к примеру:
         * 13×25 ₽, 1×50 ₽
         */
        fun describeFares(type: TransportType, remainingAmount: Int, startIndex: Int): String {
            // Runs of equal affordable costs are grouped into count×cost pieces. A ride's cost is
            // deducted even when it exceeds the balance, and that ends the loop. With costs [25,
            // 25, 50] and start 0, a balance of 100 gives "2×25 ₽, 1×50 ₽". A balance of 60 gives
            // "2×25 ₽", since the 50 ride no longer fits.
            var i = startIndex
            var description = ""
            var remaining = remainingAmount
            var previousRideCost = getRideCost(type, i + 1)
            var previousAmount = 0
            while (remaining > 0) {
                if (getRideCost(type, i + 1) <= remaining) {
                    if (previousRideCost != getRideCost(type, i + 1)) {
                        description += "$previousAmount×$previousRideCost ₽, "
                        previousRideCost = getRideCost(type, i + 1)
                        previousAmount = 0
                    }
                    previousAmount++
                }
                remaining -= getRideCost(type, i + 1)
                i++
            }
            // If the balance starts at zero or below, the loop never runs and this yields a count
            // of 0 at the first ride's cost.
            description += "$previousAmount×$previousRideCost ₽"
            return description.trim()
        }

        /**
         * Подсчитывает количество доступных поездок
         */
        fun countAffordable(type: TransportType, remainingAmount: Int, startIndex: Int): Int {
            // Same walk as describeFares without grouping; 60 with costs [25, 25, 50] gives 2.
            var i = startIndex
            var amount = 0
            var remaining = remainingAmount
            while (remaining > 0) {
                if (getRideCost(type, i + 1) <= remaining) {
                    amount++
                }
                remaining -= getRideCost(type, i + 1)
                i++
            }
            return amount
        }

        fun findByRideCost(cost: Int): TransportType {
            // Searches in declaration order, so a cost found in both the Subway and Bus tables
            // yields Subway; the Taxi preference override is not consulted.
            return values().firstOrNull { it.rideCosts.contains(cost) }
                ?: Unknown
        }
    }
}
