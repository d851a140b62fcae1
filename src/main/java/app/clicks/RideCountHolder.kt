/*
 * Wraps the ride-count header binding and picks the word form for a given number of rides.
 */
package app.clicks

import android.content.Context
import app.binding.HeaderPlantainBinding
import app.util2.ViewUtils
import plus.yeti.plantain.R

class RideCountHolder(val binding: HeaderPlantainBinding) : ListItemViewHolder(binding.root) {
    companion object {
        const val defaultType = 0
    }

    fun formatRides(context: Context, ridesCount: Int): String {
        val single = context.getString(R.string.ride1single)
        val few = context.getString(R.string.ride2)
        val many = context.getString(R.string.ride5)
        // The ViewUtils extension pluralForm, brought into scope by with, chooses among the
        // single, few and many strings for ridesCount.
        return with(ViewUtils) { ridesCount.pluralForm(single, few, many) }
    }
}
